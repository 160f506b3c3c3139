/*
 * Binds a list of ImageBean entries to RecyclerView cells, loading each bean's image from its path
 * and showing a line overlay only while the bean is chosen. A click on a cell reports that cell's
 * last bound position to the listener set through setOnItemClick. Callers can refresh just the
 * overlay by notifying an item change with the payload "line", which the payload-aware bind
 * handles without reloading the image.
 */
package com.zenremex.easypay.circle.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.ImageVideoPicker.data.ImageBean;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.utils.MyImageLoader;

import java.util.List;

public class MFImagePreviewShowAdapter extends RecyclerView.Adapter<MFImagePreviewShowAdapter.ViewHolder> {

  private Activity mContext;
  private List<ImageBean> mList;
  /**
   * Stays null until setOnItemClick is called, and clicks are ignored while it is null.
   */
  private OnItemClickListener onItemClickListener;

  public void setOnItemClick(OnItemClickListener onItemClick) {
    onItemClickListener=onItemClick;
  }

  public MFImagePreviewShowAdapter(Activity context, List<ImageBean> list) {
    mContext=context;
    // The list reference itself is kept, so callers who change it must notify the adapter
    // afterwards.
    mList=list;
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.item_mf_select_image, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int mPosition) {
    ImageBean bean = mList.get(mPosition);
    MyImageLoader.loadImageDefault(mContext, holder.ivImage, bean.getPath());
    holder.layoutLine.setVisibility(bean.isChoice() ? View.VISIBLE : View.GONE);
    // Records the bound position so the click listener created in the ViewHolder reports the
    // position of the item currently shown.
    holder.mPosition = mPosition;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
    System.out.println(">>>>payloads" + payloads);
    // An empty payload list means a full rebind, and RecyclerView's default three-argument bind
    // forwards that to the two-argument bind above.
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position, payloads);
    } else {
      ImageBean bean = mList.get(position);
      // Each payload is turned into a string, and only "line" is acted on: the overlay is toggled
      // from the bean's current choice flag and the image is left as is.
      for (Object object : payloads) {
        String item = String.valueOf(object);
        switch (item) {
          case "line":
            holder.layoutLine.setVisibility(bean.isChoice() ? View.VISIBLE : View.GONE);
            break;
        }
      }
    }
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    int mPosition;
    ImageView ivImage;
    RelativeLayout layoutLine;

    public ViewHolder(View view) {
      super(view);
      ivImage = view.findViewById(R.id.iv_image);
      layoutLine = view.findViewById(R.id.layout_line);

      // The listener is attached once per holder and reads mPosition when the click happens, so it
      // follows whichever item was bound last.
      view.setOnClickListener(v -> {
        if (onItemClickListener != null) {
          onItemClickListener.onItemClick(mPosition);
        }
      });
    }
  }
}
