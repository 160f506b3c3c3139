/*
 * Centred dialog showing one reader of a message: the avatar, the display name and the read time,
 * under a header. The constructor inflates the layout at three quarters of the screen width and
 * finds the views. setData takes the name, avatar and gender from the group member record when
 * isGroup is true, or from the contact record otherwise, and wires a tap on the row to open that
 * user's details. setCancelBack can make the back key leave the dialog open.
 */
package com.zenremex.easypay.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.RoundRelativeLayout;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.GroupMemberTable;
import com.zenremex.objectbox.GroupTable;

public class DialogShowSingleMember extends Dialog {

    private Activity mContext;
    private TextView tvName,tvNumber,tvTime;
    private CircleImageView ivImage;
    private RoundRelativeLayout layoutItem;
    private boolean isCancelBack;


    public DialogShowSingleMember(Activity activity) {
        super(activity, R.style.common_dialog);
        mContext = activity;
        initDialog();
    }

    public DialogShowSingleMember(Activity activity, int themeResId) {
        super(activity, themeResId);
        mContext = activity;
        initDialog();
    }


    private void initDialog() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        final View dview = View.inflate(mContext, R.layout.pop_show_sinle_group_member, null);
        setContentView(dview);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int margin = 3;
        // Same three-quarter sizing as the list dialog: a 1080 px wide screen gives 810 px.
        int width_new = dm.widthPixels * margin / 4;
        params.width = width_new;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
        tvName = findViewById(R.id.tv_name);
        tvTime = findViewById(R.id.tv_time);
        ivImage = findViewById(R.id.iv_image);
        tvNumber = findViewById(R.id.tv_number);
        layoutItem = findViewById(R.id.layout_item);

    }

    public void setData(String userCode, long timer, String groupId,boolean isGroup) {
        // Defaults used when no stored record is found: an empty avatar and name and gender 1.
        // These still go to the name view and the image loader.
        String avatar="";String showName="";int gender = 1;
        GroupTable dbGroup;
        if (isGroup){
            // In a group the header shows a count fixed at 1, since exactly one member is
            // displayed.
            tvNumber.setText(String.format("%s %d", ResUtils.getString(R.string.have_read_people_number), 1));
            GroupMemberTable dbGroupMember = GroupMemberInfoUtils.getBoxGroupMemberTable(groupId, userCode);
            if (dbGroupMember!=null){
                avatar=dbGroupMember.getAvatar();
                gender=dbGroupMember.getGender();
                showName= GroupMemberInfoUtils.getGroupMemberShowName(dbGroupMember);
            }
            dbGroup=null;
            // The group lookup happens once per setData call. The tap then opens details only if
            // the record exists and its role is 0 or isShowUserInfo is set.
            if (!CommonUtils.isEmpty(groupId))
                dbGroup = GroupUtils.getGroupTable(groupId);
            GroupTable finalDbGroup = dbGroup;
            layoutItem.setOnClickListener(v->{
                if (Utils.isFastDoubleClick()) return;
                if (finalDbGroup != null && (finalDbGroup.getRole() == 0 ||finalDbGroup.isShowUserInfo()))
                    FriendsUtils.jumpToFriendDetails(mContext, CommonUtils.formatNull(userCode));
            });
        }else {
            // Outside a group the header has no count, and a tap on the row opens details with no
            // group check.
            tvNumber.setText(ResUtils.getString(R.string.have_read_people));
            ContactTable dbFriend = UserInfoUtils.getUser(userCode);
            if (dbFriend!=null){
                avatar=dbFriend.getAvatar();
                gender=dbFriend.getGender();
                showName=UserInfoUtils.getUserShowName(dbFriend);
            }
            layoutItem.setOnClickListener(v->{
                if (Utils.isFastDoubleClick()) return;
                FriendsUtils.jumpToFriendDetails(mContext, CommonUtils.formatNull(userCode));
            });
        }
        tvName.setText(showName);
        ImageLoaderUtils.loadHeadImageGender(mContext,avatar,ivImage,gender);
        // timer is passed unchanged to Utils.getChatTime to produce the read-time text.
        tvTime.setText(Utils.getChatTime(timer,false,true));
    }
    public void setCancelBack(boolean cancelBack) {
        isCancelBack = cancelBack;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With isCancelBack set, the back key is consumed and the dialog stays; other keys get the
        // default handling.
        if (isCancelBack&&keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
