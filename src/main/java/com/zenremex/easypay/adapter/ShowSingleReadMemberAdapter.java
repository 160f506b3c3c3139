/*
 * Shows the read receipts of a one-to-one chat. Each row finds the reader in the contact store by
 * user code alone, then fills in avatar, display name and read time. Taps anywhere on the row go
 * to the onAdapterClick listener, if one is set, with the bound position.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.model.ReadMemberBean;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.objectbox.ContactTable;

import java.util.List;

public class ShowSingleReadMemberAdapter extends BaseRecyclerViewAdapter {

	private List<ReadMemberBean> mList;
	private Activity mContext;


	public ShowSingleReadMemberAdapter(Activity mContext, List<ReadMemberBean> mList) {
		this.mContext = mContext;
		this.mList = mList;
	}
	

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {    
		
		// The row is inflated with a null parent, so it gets default layout params rather than the
		// RecyclerView's.
		View view = View.inflate(mContext, R.layout.item_show_read_member, null);
		return new MemberHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		MemberHolder memberHolder = (MemberHolder) holder;
		ReadMemberBean readMemberBean = mList.get(position);
		// When the contact lookup finds nothing, these stay as an empty avatar and gender value 1
		// for the image loader.
		String avatar = "";
		int sex = 1;
		ContactTable friendsTable = UserInfoUtils.getUser(readMemberBean.getUserCode());
		if (friendsTable != null){
			avatar = friendsTable.getAvatar();
			sex = friendsTable.getGender();
			memberHolder.tvName.setText(UserInfoUtils.getUserShowName(friendsTable));
		} else {
			// The name is blanked explicitly so that a recycled row does not keep the previous
			// reader's name.
			memberHolder.tvName.setText("");
		}

		ImageLoaderUtils.loadHeadImageGender(mContext, avatar, memberHolder.ivImage, sex);

		memberHolder.tvTime.setText(Utils.getChatTime(Long.valueOf(readMemberBean.getTime()), false,true));
		memberHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is read when the tap happens, so it can be registered after
				// binding.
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

		private MemberHolder(View itemView) {
			super(itemView);
			ivImage = (CircleImageView) itemView.findViewById(R.id.iv_image);
			tvTime = (TextView) itemView.findViewById(R.id.tv_time);
			tvName = (TextView) itemView.findViewById(R.id.tv_name);
		}
	}
}
