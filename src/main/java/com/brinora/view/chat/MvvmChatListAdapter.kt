/*
 * Adapter that turns ChatViewModel's JSON rows into chat views. getItemViewType reads the row's
 * keys to choose one of five layouts. onBindViewHolder then recognises the layout by its binding
 * class and fills it from the same row. Accept and decline taps go back to the screen through
 * OnChatItemClick with the row's current position.
 */
package com.brinora.view.chat

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.brinora.databinding.ChatInterestAcceptBinding
import com.brinora.databinding.ChatInterestBinding
import com.brinora.databinding.ChatInterestDeclineBinding
import com.brinora.databinding.ChatListItemMessageBinding
import com.brinora.databinding.ChatPrevDateBinding
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.utils.Constants

import org.json.JSONObject

/**
 * The rows of the chat screen (ChatViewModel.messageList): the interest between the two members
 * (pending with accept / decline, accepted, declined), date headings and the messages, the member's
 * own on the right.
 */
class MvvmChatListAdapter(val context: Context, val messageList: List<JSONObject>, val onChatItemClick: OnChatItemClick) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A single holder class serves every view type. The class of its binding tells
     * onBindViewHolder which kind of row it is.
     */
    class Holder(val binding: androidx.databinding.ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = messageList.size

    /**
     * The types are 0 for a message, 1 for a date heading, and 2, 3 or 4 for an interest that is
     * pending, accepted or declined. A row with PREVDATE is treated as a heading even if it also
     * has INTEREST.
     */
    override fun getItemViewType(position: Int): Int {
        val row = messageList[position]
        return when {
            row.has("PREVDATE") -> 1
            // The interest state is clamped, so 0 gives 2, 1 gives 3 and 2 gives 4. Out-of-range
            // states such as 5 or -1 fall to 4 and 2 respectively.
            row.has("INTEREST") -> 2 + row.optString("INTEREST").toInt().coerceIn(0, 2)
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(when (viewType) {
            1 -> ChatPrevDateBinding.inflate(inflater, parent, false)
            2 -> ChatInterestBinding.inflate(inflater, parent, false)
            3 -> ChatInterestAcceptBinding.inflate(inflater, parent, false)
            4 -> ChatInterestDeclineBinding.inflate(inflater, parent, false)
            else -> ChatListItemMessageBinding.inflate(inflater, parent, false)
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = messageList[position]
        val date = row.optString("DATE")
        when (val binding = (holder as Holder).binding) {
            is ChatPrevDateBinding -> binding.tvChatPrevDate.text = row.optString("PREVDATE")
            is ChatInterestBinding -> {
                // adapterPosition is read at tap time, so it reflects the row's current place. 1
                // means accept and 2 means decline, and the button row is passed so the screen can
                // act on it.
                binding.btnChatAccept.setOnClickListener { onChatItemClick.getAcceptDelinestatus(1, holder.adapterPosition, binding.llInterestButtons) }
                binding.btnChatDecline.setOnClickListener { onChatItemClick.getAcceptDelinestatus(2, holder.adapterPosition, binding.llInterestButtons) }
            }
            is ChatInterestAcceptBinding -> {
                binding.tvChatAccepted.text = "Interest accepted"
                binding.tvChatAcceptTime.text = date
            }
            is ChatInterestDeclineBinding -> {
                binding.tvChatDeclined.text = "Interest declined"
                binding.tvChatDeclineTime.text = date
                // A declined interest can still be accepted. Its root layout is passed and must be
                // a LinearLayout for the cast to succeed.
                binding.btnChatAccept.setOnClickListener { onChatItemClick.getAcceptDelinestatus(1, holder.adapterPosition, binding.root as LinearLayout) }
                binding.tvChatViewprofile.setOnClickListener {
                    // The adapter's context must be an MvvmChatScreen, because the profile to open
                    // is that screen's receiverId.
                    val receiverId = (context as MvvmChatScreen).receiverId
                    context.startActivity(Intent(context, ViewProfileActivity::class.java)
                        .putExtra("matriId", receiverId).putExtra("maskedMatriId", receiverId).putExtra("from", "searchbyid").putExtra("frompage", "MYCHAT"))
                }
            }
            is ChatListItemMessageBinding -> {
                // A message whose FROM equals the session MatriId, ignoring case, is the member's
                // own and sits at the end. Any other message sits at the start.
                binding.llContentParent.gravity = if (row.optString("FROM").equals(Constants.MATRIID, true)) Gravity.END else Gravity.START
                binding.tvMsg.text = row.optString("MESSAGE")
                // Shows the five characters that follow the first eleven of DATE. A DATE of eleven
                // characters or fewer shows nothing.
                binding.tvChatDate.text = date.drop(11).take(5)
            }
        }
    }
}
