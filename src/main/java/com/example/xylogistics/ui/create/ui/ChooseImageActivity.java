/*
 * Shows the device's images newest first in a four-column grid and lets the user pick several,
 * returning the picks as JSON. onCreate runs initView, initData and initEvent in that order.
 * initData reads the image list from MediaStore through getImages and builds the adapter. The
 * click handler toggles selection up to a cap of 5 minus imageNum and renumbers the selected
 * images by pick order. The submit button returns the selection under "jsonData".
 */
package com.example.xylogistics.ui.create.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.ui.create.adapter.ChooseImageAdapter;
import com.example.xylogistics.ui.create.bean.ImageModel;

import java.util.ArrayList;
import java.util.List;

public class ChooseImageActivity extends BaseActivity {
    private LinearLayout img_back;

    private Context mContext;

    private RecyclerView recycleView;

    private ChooseImageAdapter adapter;

    private List<ImageModel> images;

    /**
     * Picks in the order made; an image's index here plus one is the number shown on it.
     */
    private List<ImageModel> selectImages =new ArrayList<>();

    /**
     * Count of images the caller already holds; the cap is 5 - imageNum, so imageNum 3 allows 2
     * more picks.
     */
    private  int imageNum= 0;

    private TextView tv_submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_image);
        addActivity(ChooseImageActivity.this);
        setStatusBarColor(ChooseImageActivity.this, Color.parseColor("#ffffff"));
        // Order matters: initEvent attaches the click listener only if initData managed to build
        // the adapter.
        initView();
        initData();
        initEvent();
    }

    protected void initView() {
        img_back=findViewById(R.id.img_back);

        recycleView=findViewById(R.id.recycleView);

        tv_submit=findViewById(R.id.tv_submit);
    }

    protected void initData() {
        mContext=this;
        try {
            Bundle extras = getIntent().getExtras();
            if (extras!=null){
                imageNum=extras.getInt("imageNum",0);
            }

            // Any failure while loading images is only logged, leaving adapter null, so initEvent
            // then skips setting the click listener.
            images= getImages(ChooseImageActivity.this);

            Log.d("Image","image == "+ images.toString());

            // Four images per grid row.
            GridLayoutManager layoutManager=new GridLayoutManager(ChooseImageActivity.this,4);
            recycleView.setLayoutManager(layoutManager);

            adapter=new ChooseImageAdapter(ChooseImageActivity.this, images,R.layout.item_choose_image);
            recycleView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void initEvent() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (adapter!=null) adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (images!=null){
                    // Unchecking removes the entry from selectImages; it is the same object that
                    // was added, so the removal finds it.
                    if (images.get(position).getChecked()){
                        images.get(position).setChecked(false);

                        //取消选中的时候，从已选择的list中移除该item
                        selectImages.remove(images.get(position));
                    }else{
                        // At the cap a further tap does nothing. With imageNum 5 or more, nothing
                        // can be picked at all, since 0 >= 0.
                        if (selectImages.size() >= (5-imageNum)){
                            return;
                        }
                        images.get(position).setChecked(true);

                        selectImages.add(images.get(position));

                        adapter.notifyDataSetChanged();
                    }

                    // Renumbers every checked image by matching paths against selectImages. After
                    // the second of three picks is removed, the former third becomes 2. Unchecked
                    // images keep their old position value.
                    for (int i= 0;i<images.size();i++){
                        if (images.get(i).getChecked()){
                            for (int j=0;j<selectImages.size();j++){

                                if (images.get(i).getPath().equals(selectImages.get(j).getPath())){
                                    //标记索引位置
                                    images.get(i).setPosition(j+1);
                                    break;
                                }
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();

                    // Shows the current pick count on the submit button.
                    tv_submit.setText("提交（"+ selectImages.size()+"）");
                }
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing picked the tap is ignored and no result is set.
                if (selectImages.size()>0){
                    Intent intent=new Intent();
                    intent.putExtra("jsonData",BaseApplication.mGson.toJson(selectImages));
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取android设备上的所有图片
     * @param context
     */
    public static List<ImageModel> getImages(Context context) {
        // Queries the external image store for id and file path, ordered by DATE_TAKEN descending,
        // and makes one ImageModel per row.
        List<ImageModel> taskAddImages = new ArrayList<>();
        //图片的uri
        Uri IMAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = context.getContentResolver();
        String[] projection = new String[]{
                MediaStore.Images.Media._ID, //图片id
                MediaStore.Images.Media.DATA //图片路径data
        };
        Cursor mCursor = mContentResolver.query(IMAGE_URI, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " desc");
        //获取图片id的索引
        int id = mCursor.getColumnIndex(MediaStore.Images.Media._ID);
        //获取图片data的索引
        int data = mCursor.getColumnIndex(MediaStore.Images.Media.DATA);
        // On an empty cursor moveToFirst leaves isAfterLast true, so the loop is skipped and an
        // empty list is returned.
        mCursor.moveToFirst();
        while (!mCursor.isAfterLast())
        {

            //获取图片id
            String _id = mCursor.getString(id);

            //获取图片路径
            String path = mCursor.getString(data);
            //实体类设置相关路径
            ImageModel taskAddModel = new ImageModel(_id,path);
            taskAddImages.add(taskAddModel);
            mCursor.moveToNext();
        }
        // Closed only after every row has been copied into the list.
        mCursor.close();
        return taskAddImages;
    }
}
