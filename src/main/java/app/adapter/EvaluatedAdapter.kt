/*
 * Binds review entries into rows showing the time, score, review text, a product thumbnail, title,
 * description and a grid of up to nine product images. setData supplies the list and the Context
 * before any binding. onBindViewHolder splits the comma-separated shoppingImg string into full
 * URLs in the shared vehicleImages list, then shows and loads exactly that many image slots.
 * Tapping a slot calls previewImages, which splits the same string again into selectedMedia and
 * opens the previewer at the tapped index. Both lists are fields reused across all rows and
 * rebuilt on each call.
 */
package app.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.RatingItemBinding
import config.ImageUrlConfig
import app.util.GlideLoader
import app.util.ImagePreviewer
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.luck.picture.lib.entity.LocalMedia
import com.rennero.xlyk.app.my.bean.EvaluatedBean
import com.rennero.xlyk.app.vehicle.bean.VehicleImgBean
import com.zhy.autolayout.AutoLinearLayout

class EvaluatedAdapter : RecyclerView.Adapter<EvaluatedAdapter.EvaluatedViewHolder>() {


      /**
       * Scratch list for the row being bound. It is cleared and refilled on every onBindViewHolder
       * call, so it reflects only the most recently bound row and must not be read for any other
       * position.
       */
      var vehicleImages: ArrayList<VehicleImgBean> = ArrayList()
      lateinit var evaluatedList: List<EvaluatedBean>
      lateinit var context: Context
      /**
       * Media list handed to ImagePreviewer. Each previewImages call empties and refills it, so
       * its content belongs to the last preview opened.
       */
      var selectedMedia: ArrayList<LocalMedia> = ArrayList()

    fun setData(context:Context,evaluatedList: List<EvaluatedBean>){
        this.evaluatedList = evaluatedList
        this.context = context
        // Every row is redrawn because the whole list reference is replaced.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: EvaluatedViewHolder, position: Int) {
          // toString() turns a null time into the text null rather than failing; the review text
          // below is handled the same way.
          holder.timeText.text = evaluatedList[position].time.toString()
          // A null score falls back to 0, which draws an empty bar.
          holder.ratingBar.rating = evaluatedList[position].score?.toFloat() ?: 0f
          holder.contentText.text = evaluatedList[position].evaluationContent.toString()
          // The base URL is prefixed to the first non-empty relative path of the stored comma list.
          GlideLoader.loadAvatar(
              ImageUrlConfig.getImageBaseUrl()+(evaluatedList[position].shoppingImg.toString().split(",").firstOrNull { it.isNotEmpty() } ?: ""),holder.shoppingImage)
          holder.titleText.text = evaluatedList[position].shoppingTitle
          // Drops the first and last character, then removes every double quote. A stored value
          // such as ["red","large"] therefore shows as red,large, and a string shorter than two
          // characters becomes empty.
          holder.descText.text = evaluatedList[position].shoppingContent.toString().drop(1).dropLast(1)
              .replace("\"","")
          // 加载车辆图片
          vehicleImages.clear()

          // Every piece of the split is kept here, empty ones included. The !! throws
          // NullPointerException when shoppingImg is null, so each entry needs a non-null image
          // string.
          val imgUrls = ArrayList(listOf(*evaluatedList[position].shoppingImg?.split(",")!!.toTypedArray()))
          // Only non-empty pieces become entries, each prefixed with the image base URL. For
          // "a.jpg,,b.jpg" the three pieces give two entries, and the 2 branch below runs.
          imgUrls.forEachIndexed { index, s ->

              if(!TextUtils.isEmpty(imgUrls[index]))
              {
                  var vehicleImg:VehicleImgBean =  VehicleImgBean()
                  vehicleImg.img =  ImageUrlConfig.getImageBaseUrl() + imgUrls[index]
                  vehicleImages.add(vehicleImg)
              }
          }
          // Each branch makes slots 1..n visible and the rest GONE, then loads
          // vehicleImages[0..n-1] into them in order. Slot k therefore always shows the k-th
          // non-empty piece, which previewImages relies on.
          when(vehicleImages.size){
              // With no images, the first image row is hidden and no slot is loaded.
              0 ->{
                  holder.imgLayout1.visibility = View.GONE
              }
              // For one to three images the second row is hidden, so only imgLayout1 takes space.
              1->{
                  holder.imgLayout1.visibility = View.VISIBLE
                  holder.imgLayout2.visibility = View.GONE
                  holder.image1.visibility = View.VISIBLE
                  holder.image2.visibility = View.GONE
                  holder.image3.visibility = View.GONE
                  holder.image4.visibility = View.GONE
                  holder.image5.visibility = View.GONE
                  holder.image6.visibility = View.GONE
                  holder.image7.visibility = View.GONE
                  holder.image8.visibility = View.GONE
                  holder.image9.visibility = View.GONE
                  GlideLoader.loadAvatar(vehicleImages[0].img,holder.image1)
              }
              2->{
                  holder.imgLayout2.visibility = View.GONE
                  holder.imgLayout1.visibility = View.VISIBLE
                  holder.image1.visibility = View.VISIBLE
                  holder.image2.visibility = View.VISIBLE
                  holder.image3.visibility = View.GONE
                  holder.image4.visibility = View.GONE
                  holder.image5.visibility = View.GONE
                  holder.image6.visibility = View.GONE
                  holder.image7.visibility = View.GONE
                  holder.image8.visibility = View.GONE
                  holder.image9.visibility = View.GONE
                  GlideLoader.loadAvatar(vehicleImages[0].img,holder.image1)
                  GlideLoader.loadAvatar(vehicleImages[1].img,holder.image2)
              }
              3->{
                  holder.imgLayout2.visibility = View.GONE
                  holder.imgLayout1.visibility = View.VISIBLE
                  holder.image1.visibility = View.VISIBLE
                  holder.image2.visibility = View.VISIBLE
                  holder.image3.visibility = View.VISIBLE
                  holder.image4.visibility = View.GONE
                  holder.image5.visibility = View.GONE
                  holder.image6.visibility = View.GONE
                  holder.image7.visibility = View.GONE
                  holder.image8.visibility = View.GONE
                  holder.image9.visibility = View.GONE
                  GlideLoader.loadAvatar(vehicleImages[0].img,holder.image1)
                  GlideLoader.loadAvatar(vehicleImages[1].img,holder.image2)
                  GlideLoader.loadAvatar(vehicleImages[2].img,holder.image3)
              }
              // From four images on, the second row is shown as well.
              4->{
                  holder.imgLayout2.visibility = View.VISIBLE
                  holder.imgLayout1.visibility = View.VISIBLE
                  holder.image1.visibility = View.VISIBLE
                  holder.image2.visibility = View.VISIBLE
                  holder.image3.visibility = View.VISIBLE
                  holder.image4.visibility = View.VISIBLE
                  holder.image5.visibility = View.GONE
                  holder.image6.visibility = View.GONE
                  holder.image7.visibility = View.GONE
                  holder.image8.visibility = View.GONE
                  holder.image9.visibility = View.GONE
                  GlideLoader.loadAvatar(vehicleImages[0].img,holder.image1)
                  GlideLoader.loadAvatar(vehicleImages[1].img,holder.image2)
                  GlideLoader.loadAvatar(vehicleImages[2].img,holder.image3)
                  GlideLoader.loadAvatar(vehicleImages[3].img,holder.image4)
              }
              5->{
                  holder.imgLayout2.visibility = View.VISIBLE
                  holder.imgLayout1.visibility = View.VISIBLE
                  holder.image1.visibility = View.VISIBLE
                  holder.image2.visibility = View.VISIBLE
                  holder.image3.visibility = View.VISIBLE
                  holder.image4.visibility = View.VISIBLE
                  holder.image5.visibility = View.VISIBLE
                  holder.image6.visibility = View.GONE
                  holder.image7.visibility = View.GONE
                  holder.image8.visibility = View.GONE
                  holder.image9.visibility = View.GONE
                  GlideLoader.loadAvatar(vehicleImages[0].img,holder.image1)
                  GlideLoader.loadAvatar(vehicleImages[1].img,holder.image2)
                  GlideLoader.loadAvatar(vehicleImages[2].img,holder.image3)
                  GlideLoader.loadAvatar(vehicleImages[3].img,holder.image4)
                  GlideLoader.loadAvatar(vehicleImages[4].img,holder.image5)
              }
              6->{
                  holder.imgLayout2.visibility = View.VISIBLE
                  holder.imgLayout1.visibility = View.VISIBLE
                  holder.image1.visibility = View.VISIBLE
                  holder.image2.visibility = View.VISIBLE
                  holder.image3.visibility = View.VISIBLE
                  holder.image4.visibility = View.VISIBLE
                  holder.image5.visibility= View.VISIBLE
                  holder.image6.visibility= View.VISIBLE
                  holder.image7.visibility= View.GONE
                  holder.image8.visibility = View.GONE
                  holder.image9.visibility = View.GONE
                  GlideLoader.loadAvatar(vehicleImages[0].img,holder.image1)
                  GlideLoader.loadAvatar(vehicleImages[1].img,holder.image2)
                  GlideLoader.loadAvatar(vehicleImages[2].img,holder.image3)
                  GlideLoader.loadAvatar(vehicleImages[3].img,holder.image4)
                  GlideLoader.loadAvatar(vehicleImages[4].img,holder.image5)
                  GlideLoader.loadAvatar(vehicleImages[5].img,holder.image6)
              }
              7->{
                  holder.imgLayout2.visibility = View.VISIBLE
                  holder.imgLayout1.visibility = View.VISIBLE
                  holder.image1.visibility = View.VISIBLE
                  holder.image2.visibility = View.VISIBLE
                  holder.image3.visibility = View.VISIBLE
                  holder.image4.visibility = View.VISIBLE
                  holder.image5.visibility= View.VISIBLE
                  holder.image6.visibility= View.VISIBLE
                  holder.image7.visibility= View.VISIBLE
                  holder.image8.visibility= View.GONE
                  holder.image9.visibility = View.GONE
                  GlideLoader.loadAvatar(vehicleImages[0].img,holder.image1)
                  GlideLoader.loadAvatar(vehicleImages[1].img,holder.image2)
                  GlideLoader.loadAvatar(vehicleImages[2].img,holder.image3)
                  GlideLoader.loadAvatar(vehicleImages[3].img,holder.image4)
                  GlideLoader.loadAvatar(vehicleImages[4].img,holder.image5)
                  GlideLoader.loadAvatar(vehicleImages[5].img,holder.image6)
                  GlideLoader.loadAvatar(vehicleImages[6].img,holder.image7)
              }
              8->{
                  holder.imgLayout2.visibility = View.VISIBLE
                  holder.imgLayout1.visibility = View.VISIBLE
                  holder.image1.visibility = View.VISIBLE
                  holder.image2.visibility = View.VISIBLE
                  holder.image3.visibility = View.VISIBLE
                  holder.image4.visibility = View.VISIBLE
                  holder.image5.visibility= View.VISIBLE
                  holder.image6.visibility= View.VISIBLE
                  holder.image7.visibility= View.VISIBLE
                  holder.image8.visibility= View.VISIBLE
                  holder.image9.visibility = View.GONE
                  GlideLoader.loadAvatar(vehicleImages[0].img,holder.image1)
                  GlideLoader.loadAvatar(vehicleImages[1].img,holder.image2)
                  GlideLoader.loadAvatar(vehicleImages[2].img,holder.image3)
                  GlideLoader.loadAvatar(vehicleImages[3].img,holder.image4)
                  GlideLoader.loadAvatar(vehicleImages[4].img,holder.image5)
                  GlideLoader.loadAvatar(vehicleImages[5].img,holder.image6)
                  GlideLoader.loadAvatar(vehicleImages[6].img,holder.image7)
                  GlideLoader.loadAvatar(vehicleImages[7].img,holder.image8)
              }
              // Nine is the last case, and it fills every slot.
              9->{
                  holder.imgLayout2.visibility = View.VISIBLE
                  holder.imgLayout1.visibility = View.VISIBLE
                  holder.image1.visibility = View.VISIBLE
                  holder.image2.visibility = View.VISIBLE
                  holder.image3.visibility = View.VISIBLE
                  holder.image4.visibility = View.VISIBLE
                  holder.image5.visibility= View.VISIBLE
                  holder.image6.visibility= View.VISIBLE
                  holder.image7.visibility= View.VISIBLE
                  holder.image8.visibility= View.VISIBLE
                  holder.image9.visibility = View.VISIBLE
                  GlideLoader.loadAvatar(vehicleImages[0].img,holder.image1)
                  GlideLoader.loadAvatar(vehicleImages[1].img,holder.image2)
                  GlideLoader.loadAvatar(vehicleImages[2].img,holder.image3)
                  GlideLoader.loadAvatar(vehicleImages[3].img,holder.image4)
                  GlideLoader.loadAvatar(vehicleImages[4].img,holder.image5)
                  GlideLoader.loadAvatar(vehicleImages[5].img,holder.image6)
                  GlideLoader.loadAvatar(vehicleImages[6].img,holder.image7)
                  GlideLoader.loadAvatar(vehicleImages[7].img,holder.image8)
                  GlideLoader.loadAvatar(vehicleImages[8].img,holder.image9)
              }
          }
          // Listeners are set on all nine slots on every bind, with fixed indexes 0..8 matching
          // the slot order above. previewImages drops empty pieces in the same order as the bind
          // loop, so index k opens the image shown in slot k. The row position is captured at bind
          // time.
          holder.image1.setOnClickListener { previewImages(position,0) }
        holder.image2.setOnClickListener { previewImages(position,1) }
        holder.image3.setOnClickListener { previewImages(position,2) }
        holder.image4.setOnClickListener { previewImages(position,3) }
        holder.image5.setOnClickListener { previewImages(position,4) }
        holder.image6.setOnClickListener { previewImages(position,5) }
        holder.image7.setOnClickListener { previewImages(position,6) }
        holder.image8.setOnClickListener { previewImages(position,7) }
        holder.image9.setOnClickListener { previewImages(position,8) }

      }

    /**
     * Rebuilds the preview list from the comma split, skipping empty pieces, and opens it at
     * detailImagePosition.
     */
    fun previewImages(position:Int,detailImagePosition:Int) {
        // Same split as in onBindViewHolder, but empty pieces are filtered out here. The !! again
        // throws if shoppingImg is null.
        val imgUrls = evaluatedList[position].shoppingImg?.split(",")!!.filter { it.isNotEmpty() }.toTypedArray()
        var  selectedImages02: ArrayList<String> = ArrayList(listOf(*imgUrls))
        // Clearing first keeps media from an earlier preview out of this one.
        selectedMedia.clear()
        // Walks every index of the filtered list. With an empty list the range 0..-1 is empty and
        // nothing is added.
        for(i in 0 .. selectedImages02.size-1) {
            // A piece is added only when the entry's shoppingImgFlage string equals this row's
            // position as text, for example "2" at position 2. Otherwise no media is added and the
            // previewer receives an empty list.
            if(evaluatedList[position].shoppingImgFlage == position.toString()){
                val localMedia = LocalMedia().also {
                    it.path = ImageUrlConfig.getImageBaseUrl() + selectedImages02[i]
                }
                selectedMedia.add(localMedia)
            }
        }
        // detailImagePosition is passed unchanged as the start index into selectedMedia.
        ImagePreviewer.previewImages(context,detailImagePosition,selectedMedia)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvaluatedViewHolder {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself.
        val binding = RatingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EvaluatedViewHolder(binding)
    }

    /**
     * Caches the row's views so binding does not look them up again. image1 to image9 are the grid
     * slots that onBindViewHolder fills in order.
     */
    class EvaluatedViewHolder(binding:RatingItemBinding ) :  RecyclerView.ViewHolder(binding.root){
        val timeText: TextView = binding.tvTime
        val ratingBar: SimpleRatingBar = binding.srbScore
        val contentText: TextView = binding.tvEvaluationContent
        val shoppingImage: ImageView = binding.ivShoppingImg
        val titleText: TextView = binding.tvShoppingTitle
        val descText: TextView = binding.tvShoppingDesc
        /**
         * Hidden only when an entry has no images.
         */
        val imgLayout1: AutoLinearLayout = binding.llImgLayout
        /**
         * Shown only for four or more images.
         */
        val imgLayout2: AutoLinearLayout = binding.llImgLayout2
        private val imgLayout3: AutoLinearLayout = binding.llImgLayout3
        val image1: ImageView = binding.ivShoppingImg1
        val image2: ImageView = binding.ivShoppingImg2
        val image3: ImageView = binding.ivShoppingImg3
        val image4: ImageView = binding.ivShoppingImg4
        val image5: ImageView = binding.ivShoppingImg5
        val image6: ImageView = binding.ivShoppingImg6
        val image7: ImageView = binding.ivShoppingImg7
        val image8: ImageView = binding.ivShoppingImg8
        val image9: ImageView = binding.ivShoppingImg9
    }

    override fun getItemCount(): Int {
        // Reading evaluatedList before setData throws, and the catch turns that into no rows.
        return try {
            evaluatedList.size
        }catch (e:Exception){
            0
        }
    }
}
