package com.obrovia.fishsdk.ui.Interface;

import android.graphics.Bitmap;

import com.obrovia.fishsdk.ui.adapter.CameraSlotAdapter;

/**
 * The launch screen the LaunchPresenter drives: local thumbnails, the camera slot list, the title
 * bar and the frame that hosts the SDK's setting fragments.
 */
public interface LaunchView {
    void setLocalPhotoThumbnail(Bitmap bitmap);

    void setLocalPhotoThumbnail(String path);

    void setLocalVideoThumbnail(Bitmap bitmap);

    void setLocalVideoThumbnail(String path);

    void loadDefaultLocalPhotoThumbnail();

    void loadDefaultLocalVideoThumbnail();

    void setNoPhotoFilesFoundVisibility(int visibility);

    void setNoVideoFilesFoundVisibility(int visibility);

    void setPhotoClickable(boolean clickable);

    void setVideoClickable(boolean clickable);

    void setListviewAdapter(CameraSlotAdapter adapter);

    void setBackBtnVisibility(boolean visible);

    void setNavigationTitle(int titleId);

    void setNavigationTitle(String title);

    void setLaunchLayoutVisibility(int visibility);

    void setLaunchSettingFrameVisibility(int visibility);
}
