package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.MessageContentBean
import com.zhy.autolayout.AutoLinearLayout

import app.binding.ItemMessageContentBinding
import app.util.TextFallbacks

/**
 * Message rows with an unread dot, a type-based icon and a date. Icon resources come from
 * `messageType` and, for type "4", from `subType`.
 */
class MessageListAdapter : RecyclerView.Adapter<MessageListAdapter.MessageViewHolder>() {

    private lateinit var messages: List<MessageContentBean>
    private lateinit var context: Context
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(
            context: Context,
            position: Int,
            msgLikeId: String,
            subType: String,
            messageId: String,
            plateNo: String,
            msgSubtitle: String,
            messageContent: String
        )
    }

    class MessageViewHolder(binding: ItemMessageContentBinding) : RecyclerView.ViewHolder(binding.root) {
        var title: TextView = binding.tvMessageTitle
        var content: TextView = binding.tvMessageContent
        var time: TextView = binding.tvMessageTime
        var icon: ImageView = binding.ivMessageIcon

        // 小红点
        var redDot: TextView = binding.tvLittleRedDot
        var itemLayout: AutoLinearLayout = binding.llMessageItem
        var nextIcon: ImageView = binding.ivNext

    }

    fun setData(context: Context, messageList: List<MessageContentBean>) {
        this.messages = messageList
        this.context = context
        notifyDataSetChanged()
    }


    /**
     * The content text set here can be replaced further down by the subtitle for subtypes "403"
     * and "404".
     */
    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {


        holder.title.text = TextFallbacks.instance.emptyIfNull(messages[position].messageTitle)

        holder.content.text = TextFallbacks.instance.emptyIfNull(messages[position].messageContent)

        // Only "0" shows the dot and "1" hides it; any other value changes nothing.
        var isRead = messages[position].isRead
        if (isRead == "0") {
            holder.redDot.visibility = View.VISIBLE
        } else if (isRead == "1") {
            holder.redDot.visibility = View.GONE
        }

        // Icon by message type; type "4" also depends on the subtype
        when (messages[position].messageType) {
            "1" -> holder.icon.setImageResource(R.drawable.ic_msg1)
            "2" -> holder.icon.setImageResource(R.drawable.ic_msg2)
            "3" -> holder.icon.setImageResource(R.drawable.ic_msg3)
            "4" -> {


                when (messages[position].subType) {
                    "401" -> {
                        holder.icon.setImageResource(R.drawable.ic_msg6)
                    }
                    "402" -> {
                        holder.icon.setImageResource(R.drawable.ic_msg4)
                    }
                    "403" -> {
                        // These subtypes show `msgSubTitle` in place of the content set above.
                        // This only works because it is assigned after the content text.
                        holder.icon.setImageResource(R.drawable.ic_msg_orange2)
                        holder.content.text =
                            TextFallbacks.instance.emptyIfNull(messages[position].msgSubTitle)
                    }
                    "404" -> {
                        holder.icon.setImageResource(R.drawable.ic_msg5)
                        holder.content.text =
                            TextFallbacks.instance.emptyIfNull(messages[position].msgSubTitle)
                    }
                }


            }
            "5" -> holder.icon.setImageResource(R.drawable.ic_msg7)
            "6" -> holder.icon.setImageResource(R.drawable.ic_msg2)
        }

        holder.itemLayout.setOnClickListener {

            // Kotlin's toString on a null field gives the string "null", so the listener gets
            // "null" rather than an empty value for missing fields.
            listener?.onItemClick(
                context,
                position,
                messages[position].msgLikeId.toString(),
                messages[position].subType.toString(),
                messages[position].messageId.toString(),
                messages[position].msgLikePlate.toString(),
                messages[position].msgSubTitle.toString(),
                messages[position].messageContent.toString()

            )


        }

        // Keeps only the first 10 characters of the time. For example, a 19-character timestamp
        // shows characters 0 to 9, and shorter values show in full.
        try {
            // A null or empty time shows an empty string.
            if (TextFallbacks.instance.emptyIfNull(messages[position].messageTime) != "") {
                if (messages[position].messageTime!!.length >= 10) {
                    holder.time.text = messages[position].messageTime?.substring(0, 10)

                } else {
                    holder.time.text =
                        TextFallbacks.instance.emptyIfNull(messages[position].messageTime)
                }
            } else {
                holder.time.text = ""
            }
        } catch (e: Exception) {
            return
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {

        // Inflates with the parent's context, so this works even before setData stores a context.
        return MessageViewHolder(
            ItemMessageContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }


    /**
     * Returns 0 until setData has set the lateinit list, instead of throwing.
     */
    override fun getItemCount(): Int {
        try {
            return messages.size
        } catch (e: Exception) {
            return 0
        }
    }


}
