/*
 * Shows the read receipts of a group chat, one row per member, with avatar, display name and read
 * time. The adapter gets the receipt list and the group id when it is built. Each bind looks up
 * that member's group record by group id and user code, and falls back to a blank name and a
 * default avatar when there is none. Row taps go to the onAdapterClick listener, if one is set,
 * and carry the bound position.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.model.ReadMemberBean;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.objectbox.GroupMemberTable;

import java.util.List;

public class ShowReadMemberAdapter extends BaseRecyclerViewAdapter {

	private List<ReadMemberBean> mList;
	private Activity mContext;
	private String groupId;


	public ShowReadMemberAdapter(Activity mContext, List<ReadMemberBean> mList, String groupId) {
		this.mContext = mContext;
		this.mList = mList;
		this.groupId = groupId;
	}
	

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {    
		
		// Inflating against the parent with attachToRoot false gives the row the RecyclerView's
		// layout params without adding it to the parent yet.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_read_member, parent, false);
		return new MemberHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		MemberHolder memberHolder = (MemberHolder) holder;
		ReadMemberBean readMemberBean = mList.get(position);
		// These defaults stay in place when no group member record exists: an empty avatar and
		// gender value 1, both passed to loadHeadImageGender as they are.
		String avatar = "";
		int sex = 1;
		GroupMemberTable groupMemberTable = GroupMemberInfoUtils.getBoxGroupMemberTable(groupId, readMemberBean.getUserCode());
		// The name is cleared first because holders are recycled; without this, a row for an
		// unknown member would keep the name of the row the view last showed.
		memberHolder.tvName.setText("");
		if (groupMemberTable != null){
			// formatNull is applied to the stored avatar before it reaches the image loader.
			avatar = CommonUtils.formatNull(groupMemberTable.getAvatar());
			sex = groupMemberTable.getGender();
			memberHolder.tvName.setText(GroupMemberInfoUtils.getGroupMemberShowName(groupMemberTable));
		}
		ImageLoaderUtils.loadHeadImageGender(mContext, avatar, memberHolder.ivImage, sex);

		memberHolder.tvTime.setText(Utils.getChatTime(Long.valueOf(readMemberBean.getTime()), false,true));
		memberHolder.layoutItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener field is read at tap time, so setOnAdapterClick still works when it
				// is called after rows are bound.
				if (onAdapterClick != null) {
					onAdapterClick.onClick(position);
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	//自定义的item点击事件
	private onAdapterClick onAdapterClick;
	public void setOnAdapterClick(onAdapterClick onAdapterClick){
		this.onAdapterClick = onAdapterClick;
	}
	public interface onAdapterClick{
		void onClick(int position);
	}


	class MemberHolder extends RecyclerView.ViewHolder {

		CircleImageView ivImage;
		TextView tvTime;
		TextView tvName;
		LinearLayout layoutItem;

		private MemberHolder(View itemView) {
			super(itemView);
			ivImage = (CircleImageView) itemView.findViewById(R.id.iv_image);
			tvTime = (TextView) itemView.findViewById(R.id.tv_time);
			tvName = (TextView) itemView.findViewById(R.id.tv_name);
			layoutItem = (LinearLayout) itemView.findViewById(R.id.layout_item);
		}
	}
}
