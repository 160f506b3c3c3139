/*
 * Shows one page of chat action buttons in a grid. newInstance stores the page number, a type
 * string and a list of ShowType values in the fragment arguments. onCreateView inflates the layout
 * only once and reads those arguments. initGridView then turns each ShowType into a bean carrying
 * its icon and title. The inner AdapterMore binds the beans to grid cells and forwards taps to the
 * listener set through setSelectClick.
 */
package com.zenremex.easypay.im.keyboard;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.view.MyGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatMoreKeyboardFragment extends Fragment {

    private MyGridView mGridView;
    /**
     * Read from the arguments Bundle the first time onCreateView runs for this instance.
     */
    List<ChatMoreKeyboardBean.ShowType> mShowList;
    private String type;
    /**
     * Cleared at the start of initGridView, so rebuilding the grid never duplicates cells.
     */
    private List<ChatMoreKeyboardBean> mDatas=new ArrayList<>();
    private AdapterMore mAdapter=null;
    private View view;
    private int page;//该Fragment所在的ViewPager中第几页，目前只有两页
    /**
     * Read when a cell is tapped rather than when it is bound, so a listener set after the grid
     * exists still takes effect.
     */
    private ChatMoreKeyboardAdapter.onSelectClickListener onSelectClickListener;


    /**
     * The list goes into a Bundle, so the fragment can be recreated with the same page content.
     * The Serializable cast holds for the ArrayList that ChatMoreKeyboardAdapter passes in.
     */
    public static ChatMoreKeyboardFragment newInstance(int page, String type, List<ChatMoreKeyboardBean.ShowType> showList) {
        ChatMoreKeyboardFragment fragment = new ChatMoreKeyboardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        bundle.putString("type", type);
        bundle.putSerializable("showList", (Serializable) showList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is cached in a field. Inflation, argument reading and grid setup therefore
        // happen only on the first call for this instance, and later calls reuse the same view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_chat_more_keyboard, container, false);
            mGridView=view.findViewById(R.id.grid_view);
            page=getArguments().getInt("page");
            type=getArguments().getString("type");
            mShowList= (List<ChatMoreKeyboardBean.ShowType>) getArguments().getSerializable("showList");

            initGridView();
        }
        // A cached view may still be attached to an earlier parent. It is detached here because a
        // View can have only one parent, and returning an attached view would make adding it
        // throw.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    private void initGridView(){
        mDatas.clear();
        // Every ShowType value has a case, so each list entry yields exactly one bean, always with
        // isShow true, in list order. A repeated kind produces a repeated cell.
        for (ChatMoreKeyboardBean.ShowType showType : mShowList) {
            switch (showType) {
                case CARD://名片
                    mDatas.add(new ChatMoreKeyboardBean(R.drawable.vector_card, R.string.business_card, showType,true));
                    break;
                case FILE://文件
                    mDatas.add(new ChatMoreKeyboardBean(R.drawable.vector_file, R.string.file, showType,true));
                    break;
                case PHOTO_ALBUM://相册
                    mDatas.add(new ChatMoreKeyboardBean(R.drawable.vector_photo, R.string.picture, showType,true));
                    break;
                case PHOTO://相机
                    mDatas.add(new ChatMoreKeyboardBean(R.drawable.vector_cam, R.string.takephoto, showType,true));
                    break;
                case RED_PACKET://红包
                // Falls through to the red-packet case. Both kinds look the same but keep their
                // own ShowType, so clicks can still tell them apart.
                case VIP_RED_PACKET:
                    mDatas.add(new ChatMoreKeyboardBean(R.drawable.vector_drawable_red_packet_chat, R.string.red_envelopes, showType,true));
                    break;
                case SHORT_VIDEO://小视频
                    mDatas.add(new ChatMoreKeyboardBean(R.drawable.vector_drawable_short_video_chat, R.string.short_video, showType,true));
                    break;
                case VOICE://声音
                    mDatas.add(new ChatMoreKeyboardBean(R.drawable.vector_drawable_voice_chat, R.string.pronunciation, showType,true));
                    break;
                case VIDEO_CHAT://视频聊天
                    mDatas.add(new ChatMoreKeyboardBean(R.drawable.vector_drawable_video_chat, R.string.video, showType,true));
                    break;
                case TRANSFER://转账
                    mDatas.add(new ChatMoreKeyboardBean(R.drawable.vector_drawable_transfer_cnt_chat, R.string.cnt_transfer_accounts, showType,true));
                    break;
                case USDT_TRANSFER://usdt转账
                    mDatas.add(new ChatMoreKeyboardBean(R.drawable.vector_drawable_transfer_usdt_chat, R.string.usdt_transfer_accounts, showType,true));
                    break;
                case LOCATION://位置
                    mDatas.add(new ChatMoreKeyboardBean(R.drawable.vector_drawable_map_chat, R.string.location, showType,true));
                    break;
                case GAME_DICE:
                    mDatas.add(new ChatMoreKeyboardBean(R.drawable.vector_drawable_chat_game_dice_img, R.string.game_dice, showType,true));
                    break;
            }
        }
        // The first call creates the adapter and attaches it to the grid. Any later call only
        // hands the rebuilt list to the existing adapter.
        if (mAdapter==null){
            mAdapter=new AdapterMore(getActivity(),mDatas);
            mGridView.setAdapter(mAdapter);
        }else {
            mAdapter.setData(mDatas);
        }
    }


    /**
     * Binds ChatMoreKeyboardBean items to cells inflated from item_chat_more_keyboard, using a
     * tagged ViewHolder so recycled cells skip the findViewById lookups.
     */
    public class AdapterMore extends CustomBaseAdapter<ChatMoreKeyboardBean>{

        public AdapterMore(Activity context, List<ChatMoreKeyboardBean> datas) {
            super(context, datas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder=null;
            // A new cell is inflated and tagged with its holder. A recycled cell already carries
            // its holder as its tag.
            if (convertView==null){
                convertView = View.inflate(mContext, R.layout.item_chat_more_keyboard, null);
                holder=new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            else {
                holder= (ViewHolder) convertView.getTag();
            }

            ChatMoreKeyboardBean item = (ChatMoreKeyboardBean) getItem(position);
            // INVISIBLE keeps the space the cell takes up, so a hidden item leaves a gap instead
            // of shifting the later items.
            if (item.isShow){//显示这项
                holder.layoutItem.setVisibility(View.VISIBLE);
            }else {//隐藏这项
                holder.layoutItem.setVisibility(View.INVISIBLE);
            }

            holder.ibImg.setImageResource(item.getIconResId());
            holder.tvTitle.setText(item.getTitleResId());
            // A new click listener is set on every bind, replacing the one from the cell's
            // previous item. A recycled cell therefore reports the item it now shows.
            holder.ibImg.setOnClickListener(v -> {
                // Taps that Utils.isFastDoubleClick flags are dropped before they reach the
                // listener.
                if (Utils.isFastDoubleClick()) return;

                // If setSelectClick was never called, the field is null and the tap does nothing.
                if (onSelectClickListener != null) {
                    onSelectClickListener.onItemClick(item.getShowType());
                }
            });


            return convertView;
        }

        public class ViewHolder{
            ImageView ibImg;
            TextView tvTitle;
            RelativeLayout layoutItem;

            ViewHolder(View view){
                ibImg = (ImageView) view.findViewById(R.id.ib_img);
                tvTitle = (TextView) view.findViewById(R.id.tv_title);
                layoutItem = (RelativeLayout) view.findViewById(R.id.layout_item);
            }
        }
    }


    /**
     * ChatMoreKeyboardAdapter calls this for each page. It covers later taps even on a grid that
     * is already shown.
     */
    public void setSelectClick(ChatMoreKeyboardAdapter.onSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }
}
