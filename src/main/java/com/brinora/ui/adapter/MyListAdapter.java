/*
 * Binds chat member groups (HeaderInfo) and their members (ChildDetailInfo) to an expandable list.
 * Each member row shows the name, id, profile summary, device icon and thumbnail, and its taps
 * open a chat or the profile view. filterData rebuilds deptList in place, keeping only the members
 * whose id or name contains the query. An empty query restores deptList from originalDeptList, so
 * getOriginalList must have been called before filterData receives an empty query.
 */
package com.brinora.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinora.R;
import com.brinora.data.model.ChildDetailInfo;
import com.brinora.data.model.HeaderInfo;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.fragments.ChatMembersFragment;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.view.chat.MvvmChatScreen;

import java.util.ArrayList;

/**
 * <p>
 * Adapter to show Members as ExpandableListView.
 * </p>
 **/

public class MyListAdapter extends BaseExpandableListAdapter {

    /**
     * Points to the holder of whichever child row was bound most recently. It is reassigned on
     * every getChildView call.
     */
    public MembersListHolder memberListHolder = null;
    public final Context context;
    /**
     * This is the caller's own list, not a copy, so filterData clearing and refilling it also
     * changes the caller's list.
     */
    public ArrayList<HeaderInfo> deptList;
    /**
     * Null until getOriginalList is called; filterData reads it only for an empty query.
     */
    public ArrayList<HeaderInfo> originalDeptList;
    public ArrayList<ChildDetailInfo> childList = null;
    public ArrayList<ChildDetailInfo> newList = null;
    public LayoutInflater inflater;
    public TextView tvHeading;

    /**
     * Snapshot taken at construction that filterData searches. It is refilled from deptList only
     * if it is empty.
     */
    public ArrayList<HeaderInfo> originalList;

    public MyListAdapter(Context context, ArrayList<HeaderInfo> deptList) {
        this.context = context;
        this.deptList = deptList;
        this.originalList = new ArrayList<HeaderInfo>();
        this.originalList.addAll(deptList);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return deptList.get(groupPosition).getMemberList().get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Uses the holder pattern. Click listeners are attached on every bind so that they capture the
     * current member and group position of a recycled view.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildDetailInfo detailInfo = (ChildDetailInfo) getChild(groupPosition, childPosition);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.chat_members_child_row, null);
            memberListHolder = new MembersListHolder();
            memberListHolder.layUserContent = convertView.findViewById(R.id.layUserContent);
            memberListHolder.tvNoMember = (TextView) convertView.findViewById(R.id.tvNoMember);
            memberListHolder.layChatNow = convertView.findViewById(R.id.layChatNow);
            memberListHolder.ivChatIcon = (ImageView) convertView.findViewById(R.id.ivChatIcon);
            memberListHolder.tvChatUserName = (TextView) convertView.findViewById(R.id.tvChatUserName);
            memberListHolder.tvChatProfileDesc = (TextView) convertView.findViewById(R.id.tvChatProfileDesc);
            memberListHolder.ivProfileImg = (ImageView) convertView.findViewById(R.id.ivProfileImg);
            memberListHolder.tvChatUserName.setTypeface(ChatMembersFragment.chatFont);
            memberListHolder.tvChatProfileDesc.setTypeface(ChatMembersFragment.chatFont);
            convertView.setTag(memberListHolder);
        } else {
            memberListHolder = (MembersListHolder) convertView.getTag();
        }
        // The "no member" layout is chosen by the group's childCount string, not by the size of
        // its member list.
        if (!deptList.get(groupPosition).getchildCount().equals("0")) {
            memberListHolder.layChatNow.setClickable(true);
            memberListHolder.layUserContent.setVisibility(View.VISIBLE);
            memberListHolder.tvNoMember.setVisibility(View.GONE);
            // The label is the trimmed user name followed by the id in parentheses.
            memberListHolder.tvChatUserName.setText(detailInfo.getUserName().trim() + " (" + detailInfo.getMatriid() + ")");
            String location = "";
            // A null or empty state is left out. For example, "Kerala" and "India" give "Kerala,
            // India", while an empty state gives just "India".
            if (detailInfo.getState() == null || detailInfo.getState().equals("")) {
                location = "";
            } else {
                location = detailInfo.getState() + ", ";
            }
            memberListHolder.tvChatProfileDesc.setText(detailInfo.getAge() + " yrs, " + detailInfo.getHeightFt() + " (" + detailInfo.getHeightCm() + ")" + '\n' + location + detailInfo.getCountry());
            // A chat icon value of "0" selects the phone drawable; any other value selects the
            // desktop one.
            if (detailInfo.getChatIcon().equalsIgnoreCase("0")) {
                memberListHolder.ivChatIcon.setImageResource(R.drawable.chat_phone);
            } else {
                memberListHolder.ivChatIcon.setImageResource(R.drawable.chat_desktop);
            }

            // A USER_GENDER of "1" selects the female placeholder for loading and errors; any
            // other value selects the male one.
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().loadGlideImage(context, detailInfo.getPhotoThumbSmall(), memberListHolder.ivProfileImg, R.drawable.add_photo_female, R.drawable.add_photo_female, 1, true, true);
            } else {
                CommonUtilities.getInstance().loadGlideImage(context, detailInfo.getPhotoThumbSmall(), memberListHolder.ivProfileImg, R.drawable.add_photo_male, R.drawable.add_photo_male, 1, true, true);
            }
            // A chat opens only when the network is available and the member's online status is
            // "1"; otherwise a toast explains why. FLAG_ACTIVITY_NEW_TASK is set because the
            // context here may not be an Activity.
            memberListHolder.layChatNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        if (detailInfo.getOnlineStatus().equalsIgnoreCase("1")) {
                            context.startActivity(new Intent(context, MvvmChatScreen.class).putExtra("OppMatriid", detailInfo.getMatriid()).putExtra("UserName", detailInfo.getUserName()).putExtra("UserImage", detailInfo.getPhotoThumbSmall()).putExtra("PaidStatus", detailInfo.getPaidStatus()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                            // The analytics label depends on the group position: 0, 1 and 2 each
                            // send a different label, and any other group sends no event.
                            if (groupPosition == 0) {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, (context.getResources().getString(R.string.Chat_Online_Members)), (context.getResources().getString(R.string.action_click)), (context.getResources().getString(R.string.Prefered_Chat_Now)), 1L);
                            } else if (groupPosition == 1) {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, (context.getResources().getString(R.string.Chat_Online_Members)), (context.getResources().getString(R.string.action_click)), (context.getResources().getString(R.string.Shortlisted_Chat_Now)), 1L);
                            } else if (groupPosition == 2) {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, (context.getResources().getString(R.string.Chat_Online_Members)), (context.getResources().getString(R.string.action_click)), (context.getResources().getString(R.string.Already_Contacted_Chat_Now)), 1L);
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessageCenter(context.getResources().getString(R.string.member_logout), context);
                        }

                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                    }
                }
            });

            // Tapping the thumbnail opens the profile with an upper-cased id and marks the source
            // as online chat. Any exception is logged instead of being thrown.
            memberListHolder.ivProfileImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {

                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.Chat_Online_Members), (context.getResources().getString(R.string.action_click)), context.getResources().getString(R.string.category_View_Profile), 1L);

                            context.startActivity(new Intent(context, ViewProfileActivity.class).putExtra("matriId", detailInfo.getMatriid().toUpperCase()).putExtra("from", "searchbyid").putExtra("frompage", "ONLINECHAT"));
                        } else {
                        /* Display no network connection msg if not connected */
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }


                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                }
            });

        }
        else {
            // Groups whose childCount is "0" show only the placeholder text, and their chat area
            // is made non-clickable.
            memberListHolder.layUserContent.setVisibility(View.GONE);
            memberListHolder.tvNoMember.setVisibility(View.VISIBLE);
            memberListHolder.layChatNow.setClickable(false);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return deptList.get(groupPosition).getMemberList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return deptList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return deptList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Reuses convertView but looks up the heading view again on every bind; the group name is
     * trimmed before display.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HeaderInfo headerInfo = (HeaderInfo) getGroup(groupPosition);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.chat_group_heading, null);
        }
        tvHeading = (TextView) convertView.findViewById(R.id.heading);
        tvHeading.setText(headerInfo.getName().trim());

        return convertView;
    }

    /**
     * Members are matched by a case-insensitive substring test on the id or the user name. For
     * example, "ab" matches the id "XAB123". Groups with no matching member are left out, and any
     * error is logged after deptList may already have been cleared.
     */
    public void filterData(String query) {
        try {
            query = query.toLowerCase();
            if (originalList.isEmpty()) {
                originalList.addAll(deptList);
            }
            // deptList is cleared before it is refilled, so if originalDeptList is still null on
            // an empty query, the list stays empty and the exception is logged.
            deptList.clear();
            if (query.isEmpty()) {
                deptList.addAll(originalDeptList);
            } else {
                for (HeaderInfo header : originalList) {
                    childList = header.getMemberList();
                    newList = new ArrayList<>();
                    for (ChildDetailInfo child : childList) {
                        if (child.getMatriid().toLowerCase().contains(query) || child.getUserName().toLowerCase().contains(query)) {
                            newList.add(child);
                        }
                    }
                    if (newList.size() > 0) {
                        // The filtered group keeps the original childCount string, so the "no
                        // member" check in getChildView still sees the unfiltered count.
                        HeaderInfo nHeaderInfo = new HeaderInfo(header.getName(), header.getchildCount(), newList);
                        deptList.add(nHeaderInfo);
                    }
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Copies the full group list into originalDeptList, which filterData uses to restore the list
     * when the query is empty.
     */
    public void getOriginalList(ArrayList<HeaderInfo> totalList) {
        this.originalDeptList = new ArrayList<HeaderInfo>();
        this.originalDeptList.addAll(totalList);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public class MembersListHolder {
        public ImageView ivChatIcon;
        public ImageView ivProfileImg;
        public View layChatNow, layUserContent;
        public TextView tvChatProfileDesc, tvChatUserName, tvNoMember;

        public MembersListHolder() {
            tvChatUserName = null;
            tvChatProfileDesc = null;
            tvNoMember = null;
            ivProfileImg = null;
            ivChatIcon = null;
            layChatNow = null;
            layUserContent = null;
        }
    }


}
