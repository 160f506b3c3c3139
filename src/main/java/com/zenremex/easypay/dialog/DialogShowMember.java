/*
 * Centred dialog that lists the members who have read a message, under a count header. The
 * constructor inflates the layout, sizes the window and finds the views. setData then fills the
 * list and decides, once per call, whether tapping a member may open their details, based on the
 * stored group record. setCancelBack lets callers make the back key leave the dialog open.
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
import com.zenremex.easypay.adapter.ShowReadMemberAdapter;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.model.ReadMemberBean;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.objectbox.GroupTable;

import java.util.List;

/***
 * 显示已读成员列表
 *
 ***/
public class DialogShowMember extends Dialog {


    private Activity mContext;
    private TextView tvNumber;
    private DefaultRecyclerView lvList;
    private boolean isCancelBack;


    public DialogShowMember(Activity activity) {
        super(activity, R.style.common_dialog);
        mContext = activity;
        initDialog();
    }

    public DialogShowMember(Activity activity, int themeResId) {
        super(activity, themeResId);
        mContext = activity;
        initDialog();
    }


    private void initDialog() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        final View dview = View.inflate(mContext, R.layout.dialog_show_group_member, null);
        setContentView(dview);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int margin = 3;
        // Width is three quarters of the screen width, and the multiply comes before the divide so
        // integer math keeps precision: 1080 px gives 1080*3/4 = 810 px.
        int width_new = dm.widthPixels * margin / 4;
        params.width = width_new;
        getWindow().setAttributes(params);
        // Touching outside still dismisses the dialog, even while the back key is blocked.
        setCanceledOnTouchOutside(true);
        lvList = findViewById(R.id.lv_list);
        tvNumber = findViewById(R.id.tv_number);
    }

    public void setData(List<ReadMemberBean> list, String groupId) {
        // The header is the label followed by the list size, so five readers show the label and 5.
        tvNumber.setText(String.format("%s %d", ResUtils.getString(R.string.have_read_people_number), list.size()));
        lvList.setLayoutManager(new DefaultLinearLayoutManager(mContext));
        ShowReadMemberAdapter adapter = new ShowReadMemberAdapter(mContext, list, groupId);
        GroupTable dbGroup = null;
        // The group record is looked up once here and captured for the click handler. An empty
        // groupId or a missing record makes taps do nothing.
        if (!CommonUtils.isEmpty(groupId))
            dbGroup = GroupUtils.getGroupTable(groupId);
        GroupTable finalDbGroup = dbGroup;
        adapter.setOnAdapterClick(position -> {
            if (Utils.isFastDoubleClick()) return;
            // Details open only when the stored role is 0 or the group has isShowUserInfo set; the
            // user code passes through CommonUtils.formatNull first.
            if (finalDbGroup != null && (finalDbGroup.getRole() == 0 || finalDbGroup.isShowUserInfo()))
                FriendsUtils.jumpToFriendDetails(mContext, CommonUtils.formatNull(list.get(position).getUserCode()));
        });
        lvList.setAdapter(adapter);
    }

    public void setCancelBack(boolean cancelBack) {
        isCancelBack = cancelBack;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With isCancelBack set, the back key is consumed so the dialog stays open; other keys get
        // the default handling.
        if (isCancelBack && keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
