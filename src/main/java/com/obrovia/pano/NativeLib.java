package com.obrovia.pano;

public class NativeLib {

    // Used to load the 'pano' library on application startup.
    static {
        System.loadLibrary("pano");
    }

    /**
     * A native method that is implemented by the 'pano' native library,
     * which is packaged with this application.
     */
    public native String stringFromJNI();

    public native int sphere2Cube(String in, String out);
    // bIsIntrinsic_ 内置参数
    // bpImages_ 输入图片
    // nImageCount_ 输入图片总数，单鱼56，双鱼114
    // strMaskFileName_ 应用默认mask文件（黑边的mask），客户端传入路径
    // strCameraFileName_ 3：单鱼，6：双鱼，客户端传入路径
    // bUseMask_ 标识是否使用外部mask,双鱼需要
    // nQuality_ 拼接模式；nQuality_= 3; //单鱼一致性好速度快模式;nQuality_= 4;//单鱼高质量模式, 需要额外安卓3G以上内存才能跑2K分辨率的图；nQuality_=5;//双鱼一致性好速度快模式;nQuality_=6;双鱼高质量模式;
    // dParams0~dParams7 相机参数,数据格式以上面输入的strCameraFileName_的为准
    // nMaskProcessingMethod_ 使用外部mask,0：和黑边的mask融合,1：不和黑边的mask融合
    public native int fishStitch(String[] bpImages_, int nImageCount_, String strMaskFileName_, boolean bIsIntrinsic_,  String strCameraFileName_, boolean bUseMask_, int nQuality_,
                                 double dParams0, double dParams1, double dParams2, double dParams3, double dParams4, double dParams5,  double dParams6, double dParams7, int nMaskProcessingMethod_);

    public native int dealGround(String strPicturePath, String strCalibrationPath, String strOutputPath);

    // type: 1 for AES256/ECB/PKCS7Padding, 2 for Base64
    public native String decrypt(String strSrc, String key, int type);
}
