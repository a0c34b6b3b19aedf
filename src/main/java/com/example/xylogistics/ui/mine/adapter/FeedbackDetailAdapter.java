/*
 * Renders the replies of one feedback thread and picks one of two layouts per row. The current
 * user's own replies show the feedback type and up to four tappable thumbnails. Every other reply
 * shows plain content and a time. The current user is found by comparing the stored "userId"
 * preference with the reply's user id. Thumbnail paths are built by putting the stored "ftpPath"
 * preference in front of each image entry. convert reads the feedbackType field directly, so
 * setFeedbackType should be called before rows are bound.
 */
package com.example.xylogistics.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.mine.bean.FeedBackDetailBean;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDetailAdapter extends BaseAdapter<FeedBackDetailBean.DataBean.ReplyDataBean> {
    /**
     * Shared by every row and used only in the own-reply label. Until it is set, the concatenation
     * in convert prints the text null.
     */
    private String feedbackType;

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public FeedbackDetailAdapter(Context context, List<FeedBackDetailBean.DataBean.ReplyDataBean> datas, int layoutID) {
        super(context, datas, layoutID);
    }

    @Override
    protected void convert(final Context mContext, BaseViewHolder holder, FeedBackDetailBean.DataBean.ReplyDataBean item, final int position) {
        // isSystem is true whenever the stored user id does not equal the reply's user id. Because
        // equals is called on the stored string, a null reply id also counts as someone else's
        // reply.
        boolean isSystem = (SpUtils.getString(mContext, "userId", "").equals(item.getReplyUserId())) ? false : true;
        // 本人
        if (!isSystem) {
            holder.getView(R.id.ll_layout_system_reply).setVisibility(View.GONE);
            holder.getView(R.id.ll_layout_reply).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_content, "我的回复：" + item.getReplyMessage());
            // Concatenating with an empty string turns whatever getReplyDate returns into text.
            holder.setText(R.id.tv_reply_time, "" + item.getReplyDate());
            holder.setText(R.id.tv_name, "反馈类型：" + feedbackType);

            // Read once per bind and captured by the click listeners, so a tap uses the prefix as
            // it was when the row was bound.
            final String ftpPath = SpUtils.getString(mContext, "ftpPath", "");

            List<String> replyImageList = item.getReplyImageList();
            int[] imageIds = {R.id.iv_image1, R.id.iv_image2, R.id.iv_image3, R.id.iv_image4};
            // All four slots are cleared first because rows are recycled. Without this, a reply
            // with two images would keep the third and fourth thumbnails, and their click
            // listeners, from an earlier row.
            for (int imageId : imageIds) {
                ((ImageView) holder.getView(imageId)).setImageDrawable(null);
                holder.getView(imageId).setOnClickListener(null);
            }
            if (replyImageList != null) {
                // The index picks the slot: 0 goes to iv_image1 and 3 goes to iv_image4. Entries
                // past the fourth match no branch and are skipped. For example, five paths fill
                // all four slots and ignore the last one.
                for (int i = 0; i < replyImageList.size(); i++) {
                    // Declared final so that each anonymous listener captures its own path for
                    // this iteration.
                    final String url = replyImageList.get(i);
                    if (i == 0) {
                        GlideUtils.loadImageRound(mContext, ftpPath+ url, (ImageView) holder.getView(R.id.iv_image1));
                        holder.getView(R.id.iv_image1).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The viewer gets a one-item list holding only the tapped image.
                                // The context is cast to BaseActivity, so the adapter must be
                                // created with such an activity as its context, or the tap throws
                                // ClassCastException.
                                ArrayList<String> srcList = new ArrayList<>();
                                srcList.add(ftpPath+url);
                                ShowOriginPicActivity.navigateTo((BaseActivity) mContext, ftpPath+url, srcList);
                            }
                        });

                    }else if (i == 1) {
                        GlideUtils.loadImageRound(mContext, ftpPath+url, (ImageView) holder.getView(R.id.iv_image2));
                        holder.getView(R.id.iv_image2).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ArrayList<String> srcList = new ArrayList<>();
                                srcList.add(ftpPath+url);
                                ShowOriginPicActivity.navigateTo((BaseActivity) mContext, ftpPath+url, srcList);
                            }
                        });
                    }else if (i == 2) {
                        GlideUtils.loadImageRound(mContext, ftpPath+url, (ImageView) holder.getView(R.id.iv_image3));
                        holder.getView(R.id.iv_image3).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ArrayList<String> srcList = new ArrayList<>();
                                srcList.add(ftpPath+url);
                                ShowOriginPicActivity.navigateTo((BaseActivity) mContext, ftpPath+url, srcList);
                            }
                        });
                    }else if (i == 3) {
                        GlideUtils.loadImageRound(mContext, ftpPath+url, (ImageView) holder.getView(R.id.iv_image4));
                        holder.getView(R.id.iv_image4).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ArrayList<String> srcList = new ArrayList<>();
                                srcList.add(ftpPath+url);
                                ShowOriginPicActivity.navigateTo((BaseActivity) mContext, ftpPath+url, srcList);
                            }
                        });
                    }

                }
            }

        } else {
            // For replies from others, the own-reply layout is hidden, not cleared, and only the
            // message with its prefix and the date are set.
            holder.getView(R.id.ll_layout_system_reply).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_layout_reply).setVisibility(View.GONE);
            holder.setText(R.id.tv_system_content, "反馈内容：" + item.getReplyMessage());
            holder.setText(R.id.tv_system_time, "" + item.getReplyDate());
        }
    }
}
