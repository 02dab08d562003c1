/*
 * Binds a list of shopping reviews into RecyclerView rows, each showing a Glide-loaded avatar, a
 * masked user name, the time, the purchased item with its SKU attributes, a star rating, the
 * review text and up to nine review pictures. setData must run first, because it fills the
 * lateinit list and context that binding and the picture preview read, and then triggers a full
 * rebind. During onBindViewHolder the comma-separated shoppingImg string becomes base-URL image
 * paths in the shared vehicleImages list, whose size decides how many of the nine fixed slots are
 * shown. Tapping a slot passes its zero-based index to openImagePreview, which rebuilds the paths
 * into selectedMedia and hands them to ImagePreviewer.
 */
package app.shopping.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.luck.picture.lib.entity.LocalMedia
import com.makeramen.roundedimageview.RoundedImageView
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.bean.ShoppingEvaluateBean
import com.rennero.xlyk.app.vehicle.bean.VehicleImgBean
import com.rennero.xlyk.application.MyApplication
import com.zhy.autolayout.AutoLinearLayout
import config.ImageUrlConfig
import app.binding.ItemShoppingDetailsEvaluateBinding
import app.util.GlideLoader
import app.util.ImagePreviewer
import app.util.TextFallbacks

class ShoppingEvaluateAdapter : RecyclerView.Adapter<ShoppingEvaluateAdapter.EvaluateViewHolder>() {

    /**
     * Assigned only in setData and read by openImagePreview for the preview screen; the avatar
     * load in binding uses MyApplication.application instead.
     */
    lateinit var context: Context
    /**
     * Rows are read straight from this list by adapter position; it stays uninitialized until
     * setData runs, which is why getItemCount guards its size read.
     */
    lateinit var shoppingEvaluateList: List<ShoppingEvaluateBean>

    /**
     * Reused scratch list that openImagePreview clears and refills on every tap before handing it
     * to ImagePreviewer.
     */
    private val selectedMedia = ArrayList<LocalMedia>()
    /**
     * Reused scratch list for the row being bound; it is cleared at the start of each bind's
     * picture section, so it only ever reflects the most recently bound row.
     */
    private val vehicleImages = ArrayList<VehicleImgBean>()

    /**
     * ViewHolder，使用
     * [ItemShoppingDetailsEvaluateBinding]
     */
    class EvaluateViewHolder(binding: ItemShoppingDetailsEvaluateBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * 用户头像
         */
        val userAvatar: RoundedImageView = binding.rivUserHead

        /**
         * 用户名
         */
        val userNameView: TextView = binding.tvUserName

        /**
         * 评价时间
         */
        val timeView: TextView = binding.tvTime

        /**
         * 已购商品
         */
        val contentView: TextView = binding.tvShoppingContent

        /**
         * 评价星级
         */
        val ratingBar: SimpleRatingBar = binding.srbShoppingScore

        /**
         * 评价详情
         */
        val evaluateView: TextView = binding.tvEvaluateContent

        /**
         * 评价图片
         */
        val imageList: RecyclerView = binding.rvShoppingImg

        // Nine fixed picture slots in left-to-right order; slot n shows vehicleImages[n-1] and
        // opens the preview at index n-1.
        val image1View: ImageView = binding.ivShoppingImg1
        val image2View: ImageView = binding.ivShoppingImg2
        val image3View: ImageView = binding.ivShoppingImg3
        val image4View: ImageView = binding.ivShoppingImg4
        val image5View: ImageView = binding.ivShoppingImg5
        val image6View: ImageView = binding.ivShoppingImg6
        val image7View: ImageView = binding.ivShoppingImg7
        val image8View: ImageView = binding.ivShoppingImg8
        val image9View: ImageView = binding.ivShoppingImg9

        // Container of the nine slots, hidden as a whole when a review has no pictures.
        val imageLayout: AutoLinearLayout = binding.llImgLayout
    }


    /**
     * Replaces the list reference and context, then notifyDataSetChanged rebinds every visible
     * row; there is no diffing, so any later change to the list needs another call here or another
     * notify.
     */
    fun setData(context: Context, shoppingEvaluateList: List<ShoppingEvaluateBean>) {
        this.shoppingEvaluateList = shoppingEvaluateList
        this.context = context
        notifyDataSetChanged()
    }



    /**
     * Fills one row from shoppingEvaluateList[position]. Every text, rating and visibility is set
     * on each bind because holders are recycled and would otherwise keep a previous review's
     * values.
     */
    override fun onBindViewHolder(holder: EvaluateViewHolder, position: Int) {
        //评价人信息
        Glide.with(MyApplication.application)
            .load(ImageUrlConfig.getBaseUrl() + shoppingEvaluateList[position].userHead)
            .skipMemoryCache(true)
            .placeholder(R.drawable.ic_default_head_portrait_80dp)
            .error(R.drawable.ic_default_head_portrait_28dp)
            .into(holder.userAvatar)

        holder.timeView.text = TextFallbacks.toEmptyIfNull(shoppingEvaluateList[position].time.toString())

        // Builds the prefix, the item name, a space, then the SKU attributes with their first and
        // last characters cut off, quotes removed and a space put after each colon. Example: a
        // skuAttrRelation of {"color":"red"} becomes color: red. A null shoppingContent or
        // skuAttrRelation contributes an empty string instead.
        try {
            holder.contentView.text =
                "已购商品：" + (shoppingEvaluateList[position]?.shoppingContent ?: "") + " " + (shoppingEvaluateList[position].skuAttrRelation
                    ?.substring(
                        1,
                        shoppingEvaluateList[position].skuAttrRelation.toString().lastIndex
                    )
                    ?.replace("\"", "")
                    ?.replace(":", ": ") ?: "")
        } catch (e: Exception) {
            // A SKU string shorter than two characters makes substring throw, and this catch then
            // drops both the item name and the SKU part, leaving only the prefix.
            holder.contentView.text = "已购商品："
        }

        //评价信息
        holder.ratingBar.rating = shoppingEvaluateList[position].shoppingScore?.toFloat() ?: 0F
        holder.evaluateView.text =
            TextFallbacks.toEmptyIfNull(shoppingEvaluateList[position].evaluateContent.toString())

        // Masks the name to its first character, two asterisks and its last character, so Alice
        // becomes A**e and Bob becomes B**b. Names under three characters show three asterisks,
        // and a null name does too, because the !! throws and the catch below handles it.
        try {
            if (shoppingEvaluateList[position].userName!!.length >= 3) {
                holder.userNameView.text = shoppingEvaluateList[position].userName.toString()
                    .substring(0, 1) + "**" + shoppingEvaluateList[position].userName.toString()
                    .substring(
                        shoppingEvaluateList[position].userName.toString().lastIndex,
                        shoppingEvaluateList[position].userName.toString().length
                    )
            } else {
                holder.userNameView.text = "***"
            }
        } catch (e: Exception) {
            holder.userNameView.text = "***"
        }


        //评价图片
        vehicleImages.clear()
        // shoppingImg must be non-null here, since this !! is outside any try. Splitting keeps
        // empty pieces, so a.jpg,,b.jpg gives three pieces and an empty string gives one empty
        // piece.
        val httpIerarr = shoppingEvaluateList[position].shoppingImg!!.split(",").toTypedArray()
        val arrList = ArrayList(
            listOf(*httpIerarr)
        )
        // Skips empty pieces and prefixes the base URL to the rest, so a.jpg,,b.jpg yields two
        // entries and an empty string yields none.
        arrList.forEachIndexed { i, s ->
            if (TextUtils.isEmpty(arrList[i]).not()) {
                val vehicleImgBeane = VehicleImgBean()
                vehicleImgBeane.img = ImageUrlConfig.getBaseUrl() + arrList[i]
                vehicleImages.add(vehicleImgBeane)
            }
        }
        // Each branch shows exactly the first n slots and hides the others, then loads
        // vehicleImages[0] through vehicleImages[n-1] into them in order; the hiding matters
        // because a recycled holder may still show a longer review's pictures. A count above nine
        // matches no branch, so the layout and slots keep whatever the previous bind on this
        // holder set.
        when (vehicleImages.size) {
            // No pictures: only the container is hidden, and the slots inside keep their last
            // visibility until a later bind with pictures resets them.
            0 -> {
                //0张图都不显示
                holder.imageLayout.visibility = View.GONE
            }
            1 -> {
                //1张图时显示左数第一个
                holder.imageLayout.visibility = View.VISIBLE
                holder.image1View.visibility = View.VISIBLE
                holder.image2View.visibility = View.GONE
                holder.image3View.visibility = View.GONE
                holder.image4View.visibility = View.GONE
                holder.image5View.visibility = View.GONE
                holder.image6View.visibility = View.GONE
                holder.image7View.visibility = View.GONE
                holder.image8View.visibility = View.GONE
                holder.image9View.visibility = View.GONE


                GlideLoader.loadAvatar(vehicleImages[0].img, holder.image1View)
            }
            2 -> {
                //2张图时显示左数第一个和第二个
                holder.imageLayout.visibility = View.VISIBLE
                holder.image1View.visibility = View.VISIBLE
                holder.image2View.visibility = View.VISIBLE
                holder.image3View.visibility = View.GONE
                holder.image4View.visibility = View.GONE
                holder.image5View.visibility = View.GONE
                holder.image6View.visibility = View.GONE
                holder.image7View.visibility = View.GONE
                holder.image8View.visibility = View.GONE
                holder.image9View.visibility = View.GONE


                GlideLoader.loadAvatar(vehicleImages[0].img, holder.image1View)
                GlideLoader.loadAvatar(vehicleImages[1].img, holder.image2View)
            }
            3 -> {
                //3张图时显示左数第一个和第二个和第三个
                holder.imageLayout.visibility = View.VISIBLE
                holder.image1View.visibility = View.VISIBLE
                holder.image2View.visibility = View.VISIBLE
                holder.image3View.visibility = View.VISIBLE
                holder.image4View.visibility = View.GONE
                holder.image5View.visibility = View.GONE
                holder.image6View.visibility = View.GONE
                holder.image7View.visibility = View.GONE
                holder.image8View.visibility = View.GONE
                holder.image9View.visibility = View.GONE


                GlideLoader.loadAvatar(vehicleImages[0].img, holder.image1View)
                GlideLoader.loadAvatar(vehicleImages[1].img, holder.image2View)
                GlideLoader.loadAvatar(vehicleImages[2].img, holder.image3View)
            }
            4 -> {
                //4张图时显示左数第一个和第二个和第三个和第四个
                holder.imageLayout.visibility = View.VISIBLE
                holder.image1View.visibility = View.VISIBLE
                holder.image2View.visibility = View.VISIBLE
                holder.image3View.visibility = View.VISIBLE
                holder.image4View.visibility = View.VISIBLE
                holder.image5View.visibility = View.GONE
                holder.image6View.visibility = View.GONE
                holder.image7View.visibility = View.GONE
                holder.image8View.visibility = View.GONE
                holder.image9View.visibility = View.GONE

                GlideLoader.loadAvatar(vehicleImages[0].img, holder.image1View)
                GlideLoader.loadAvatar(vehicleImages[1].img, holder.image2View)
                GlideLoader.loadAvatar(vehicleImages[2].img, holder.image3View)
                GlideLoader.loadAvatar(vehicleImages[3].img, holder.image4View)
            }
            5 -> {
                //5张图时显示左数第一个和第二个和第三个和第四个和第五个
                holder.imageLayout.visibility = View.VISIBLE
                holder.image1View.visibility = View.VISIBLE
                holder.image2View.visibility = View.VISIBLE
                holder.image3View.visibility = View.VISIBLE
                holder.image4View.visibility = View.VISIBLE
                holder.image5View.visibility = View.VISIBLE
                holder.image6View.visibility = View.GONE
                holder.image7View.visibility = View.GONE
                holder.image8View.visibility = View.GONE
                holder.image9View.visibility = View.GONE

                GlideLoader.loadAvatar(vehicleImages[0].img, holder.image1View)
                GlideLoader.loadAvatar(vehicleImages[1].img, holder.image2View)
                GlideLoader.loadAvatar(vehicleImages[2].img, holder.image3View)
                GlideLoader.loadAvatar(vehicleImages[3].img, holder.image4View)
                GlideLoader.loadAvatar(vehicleImages[4].img, holder.image5View)
            }
            6 -> {
                //6张图时显示左数第一个和第二个和第三个和第四个和第五个和第六个
                holder.imageLayout.visibility = View.VISIBLE
                holder.image1View.visibility = View.VISIBLE
                holder.image2View.visibility = View.VISIBLE
                holder.image3View.visibility = View.VISIBLE
                holder.image4View.visibility = View.VISIBLE
                holder.image5View.visibility = View.VISIBLE
                holder.image6View.visibility = View.VISIBLE
                holder.image7View.visibility = View.GONE
                holder.image8View.visibility = View.GONE
                holder.image9View.visibility = View.GONE

                GlideLoader.loadAvatar(vehicleImages[0].img, holder.image1View)
                GlideLoader.loadAvatar(vehicleImages[1].img, holder.image2View)
                GlideLoader.loadAvatar(vehicleImages[2].img, holder.image3View)
                GlideLoader.loadAvatar(vehicleImages[3].img, holder.image4View)
                GlideLoader.loadAvatar(vehicleImages[4].img, holder.image5View)
                GlideLoader.loadAvatar(vehicleImages[5].img, holder.image6View)
            }
            7 -> {
                //7张图时显示左数第一个和第二个和第三个和第四个和第五个和第六个和第七个
                holder.imageLayout.visibility = View.VISIBLE
                holder.image1View.visibility = View.VISIBLE
                holder.image2View.visibility = View.VISIBLE
                holder.image3View.visibility = View.VISIBLE
                holder.image4View.visibility = View.VISIBLE
                holder.image5View.visibility = View.VISIBLE
                holder.image6View.visibility = View.VISIBLE
                holder.image7View.visibility = View.VISIBLE
                holder.image8View.visibility = View.GONE
                holder.image9View.visibility = View.GONE

                GlideLoader.loadAvatar(vehicleImages[0].img, holder.image1View)
                GlideLoader.loadAvatar(vehicleImages[1].img, holder.image2View)
                GlideLoader.loadAvatar(vehicleImages[2].img, holder.image3View)
                GlideLoader.loadAvatar(vehicleImages[3].img, holder.image4View)
                GlideLoader.loadAvatar(vehicleImages[4].img, holder.image5View)
                GlideLoader.loadAvatar(vehicleImages[5].img, holder.image6View)
                GlideLoader.loadAvatar(vehicleImages[6].img, holder.image7View)
            }
            8 -> {
                //8张图时显示左数第一个和第二个和第三个和第四个和第五个和第六个和第七个和第八个
                holder.imageLayout.visibility = View.VISIBLE
                holder.image1View.visibility = View.VISIBLE
                holder.image2View.visibility = View.VISIBLE
                holder.image3View.visibility = View.VISIBLE
                holder.image4View.visibility = View.VISIBLE
                holder.image5View.visibility = View.VISIBLE
                holder.image6View.visibility = View.VISIBLE
                holder.image7View.visibility = View.VISIBLE
                holder.image8View.visibility = View.VISIBLE
                holder.image9View.visibility = View.GONE


                GlideLoader.loadAvatar(vehicleImages[0].img, holder.image1View)
                GlideLoader.loadAvatar(vehicleImages[1].img, holder.image2View)
                GlideLoader.loadAvatar(vehicleImages[2].img, holder.image3View)
                GlideLoader.loadAvatar(vehicleImages[3].img, holder.image4View)
                GlideLoader.loadAvatar(vehicleImages[4].img, holder.image5View)
                GlideLoader.loadAvatar(vehicleImages[5].img, holder.image6View)
                GlideLoader.loadAvatar(vehicleImages[6].img, holder.image7View)
                GlideLoader.loadAvatar(vehicleImages[7].img, holder.image8View)
            }
            9 -> {
                //9张图时显示全部9个位置
                holder.imageLayout.visibility = View.VISIBLE
                holder.image1View.visibility = View.VISIBLE
                holder.image2View.visibility = View.VISIBLE
                holder.image3View.visibility = View.VISIBLE
                holder.image4View.visibility = View.VISIBLE
                holder.image5View.visibility = View.VISIBLE
                holder.image6View.visibility = View.VISIBLE
                holder.image7View.visibility = View.VISIBLE
                holder.image8View.visibility = View.VISIBLE
                holder.image9View.visibility = View.VISIBLE

                GlideLoader.loadAvatar(vehicleImages[0].img, holder.image1View)
                GlideLoader.loadAvatar(vehicleImages[1].img, holder.image2View)
                GlideLoader.loadAvatar(vehicleImages[2].img, holder.image3View)
                GlideLoader.loadAvatar(vehicleImages[3].img, holder.image4View)
                GlideLoader.loadAvatar(vehicleImages[4].img, holder.image5View)
                GlideLoader.loadAvatar(vehicleImages[5].img, holder.image6View)
                GlideLoader.loadAvatar(vehicleImages[6].img, holder.image7View)
                GlideLoader.loadAvatar(vehicleImages[7].img, holder.image8View)
                GlideLoader.loadAvatar(vehicleImages[8].img, holder.image9View)
            }
        }
        // Listeners are set on all nine slots, hidden ones included, and capture the position of
        // this bind; that position is refreshed whenever setData triggers a full rebind.
        holder.image1View.setOnClickListener {
            onImage1Clicked(position, it)
        }
        holder.image2View.setOnClickListener {
            onImage2Clicked(position, it)
        }
        holder.image3View.setOnClickListener {
            onImage3Clicked(position, it)
        }
        holder.image4View.setOnClickListener {
            onImage4Clicked(position, it)
        }
        holder.image5View.setOnClickListener {
            onImage5Clicked(position, it)
        }
        holder.image6View.setOnClickListener {
            onImage6Clicked(position, it)
        }
        holder.image7View.setOnClickListener {
            onImage7Clicked(position, it)
        }
        holder.image8View.setOnClickListener {
            onImage8Clicked(position, it)
        }
        holder.image9View.setOnClickListener {
            onImage9Clicked(position, it)
        }
    }
    /**
     * Inflates the item layout through view binding without attaching it to the parent, since
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvaluateViewHolder {
        val binding = ItemShoppingDetailsEvaluateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EvaluateViewHolder(binding)
    }


    /**
     * Reading size before setData throws because the lateinit list is unset; the catch turns that
     * into an empty adapter.
     */
    override fun getItemCount(): Int {
        return try {
            shoppingEvaluateList.size
        } catch (err: Exception) {
            0
        }
    }

    // --- 图片预览逻辑 ---
    private fun onImage1Clicked(position: Int, view: View) {
        // Each slot handler maps slot n to zero-based preview index n-1; the clicked view is
        // passed in but not used.
        openImagePreview(position, 0)
    }

    private fun onImage2Clicked(position: Int, view: View) {
        openImagePreview(position, 1)
    }

    private fun onImage3Clicked(position: Int, view: View) {
        openImagePreview(position, 2)
    }

    private fun onImage4Clicked(position: Int, view: View) {
        openImagePreview(position, 3)
    }

    private fun onImage5Clicked(position: Int, view: View) {
        openImagePreview(position, 4)
    }

    private fun onImage6Clicked(position: Int, view: View) {
        openImagePreview(position, 5)
    }

    private fun onImage7Clicked(position: Int, view: View) {
        openImagePreview(position, 6)
    }

    private fun onImage8Clicked(position: Int, view: View) {
        openImagePreview(position, 7)
    }

    private fun onImage9Clicked(position: Int, view: View) {
        openImagePreview(position, 8)
    }

    /**
     * imageIndex is the zero-based picture the preview starts on. Paths here come from the raw
     * split with the base URL prepended, and empty segments are skipped as in the bind.
     */
    fun openImagePreview(position: Int, imageIndex: Int) {
           // Rebuilds the paths from the raw shoppingImg string rather than reading vehicleImages,
           // which only holds the last bound row. Like the bind, this requires a non-null
           // shoppingImg, since the !! would throw on null.
           val photoList = shoppingEvaluateList[position].shoppingImg!!.split(",").toTypedArray()
            val collect = ArrayList(
                listOf(*photoList)
            )

            // Cleared first so paths from an earlier preview do not carry over into this one.
            selectedMedia.clear()
            // Adds a path only when the piece is non-empty and shoppingImgFlage equals this row's
            // position written as a decimal string. Empty pieces are skipped exactly as in the
            // bind, so index k here lines up with slot k+1 of the row when the flag matches.
            collect.forEachIndexed { index, _ ->
                if (shoppingEvaluateList[position].shoppingImgFlage == position.toString() && TextUtils.isEmpty(collect[index]).not()) {
                    val localMedia = LocalMedia()
                    localMedia.path = ImageUrlConfig.getBaseUrl() + collect[index]
                    selectedMedia.add(localMedia)
                }
            }

        // imageIndex is an index into selectedMedia as just filled; when no piece passed the
        // filter, the list handed over is empty.
        ImagePreviewer.previewImages(context, imageIndex, selectedMedia)
    }
}
