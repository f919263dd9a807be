package com.obrovia.pano;

import android.util.Base64;
import android.util.Log;

import com.obrovia.pano.util.AESEncrypt;

import java.util.List;

public class Pano {
    private static final String TAG = "Pano";
    private NativeLib nativeLib = new NativeLib();
    //需参数加密的key
    private String key;
    //加密类型
    private int desType;
    //AES256
    public static final int DES_TYPE_AES256 = 1;
    //Base64
    public static final int DES_TYPE_BASE64 = 2;

    public Pano(String key, int desType) {
        this.key = key;
        this.desType = desType;
    }

    /**
     * @param in  输入图片
     * @param out 输出图片
     * @return 0：成功；1：失败
     */
    public int sphere2Cube(String in, String out) {
        return nativeLib.sphere2Cube(in, out);
    }

    /**
     * @param bpImages_            拼接输入的图片List
     * @param nImageCount_         输入图片总数，单鱼56，双鱼114
     * @param strMaskFileName_     应用默认mask文件（黑边的mask）路径
     * @param bIsIntrinsic_        内置参数
     * @param strCameraFileName_   相机文件路径
     * @param bUseMask_            是否使用外部mask
     * @param nQuality_            拼接模式；nQuality_= 3; //单鱼一致性好速度快模式;nQuality_= 4;//单鱼高质量模式, 需要
     *                             额外安卓3G以上内存才能跑2K分辨率的图；nQuality_=5;//双鱼一致性好速度快模式;nQuality_=6;双鱼高质量模式;
     * @param dParams0             相机参数,数据格式以上面输入的strCameraFileName_的为准
     * @param dParams1             相机参数,数据格式以上面输入的strCameraFileName_的为准
     * @param dParams2             相机参数,数据格式以上面输入的strCameraFileName_的为准
     * @param dParams3             相机参数,数据格式以上面输入的strCameraFileName_的为准
     * @param dParams4             相机参数,数据格式以上面输入的strCameraFileName_的为准
     * @param dParams5             相机参数,数据格式以上面输入的strCameraFileName_的为准
     * @param dParams6             相机参数,数据格式以上面输入的strCameraFileName_的为准
     * @param dParams7             相机参数,数据格式以上面输入的strCameraFileName_的为准
     * @param nMaskProcessingMethod_ 使用外部mask, 0: 和黑边的mask融合,1: 不和黑边的mask融合
     * @return 0：成功；1：文件路径为空；2：相机参数错误；3：分辨率不对；4：图片存在为空的, 有的图片加载不进来；5：还有旧的任务在处理；6：找不到essential文件；7：相机类型错误,此应用不支持或则噶到的型号错误；
     */

    public int fishStitch(List<String> bpImages_, int nImageCount_, String strMaskFileName_, boolean bIsIntrinsic_, String strCameraFileName_, boolean bUseMask_, int nQuality_,
                          double dParams0,
                          double dParams1,
                          double dParams2,
                          double dParams3,
                          double dParams4,
                          double dParams5,
                          double dParams6,
                          double dParams7,
                          int nMaskProcessingMethod_) {
        String[] imgs = bpImages_.toArray(new String[bpImages_.size()]);
        return nativeLib.fishStitch(imgs, nImageCount_, strMaskFileName_, bIsIntrinsic_, strCameraFileName_, bUseMask_, nQuality_, dParams0, dParams1, dParams2, dParams3, dParams4, dParams5, dParams6, dParams7, nMaskProcessingMethod_);
    }

    /**
     * 解密并校验相机参数
     *
     * @param params_String        加密的相机参数
     * @param bpImages_            拼接输入的图片List
     * @param nImageCount_         输入图片总数，单鱼56，双鱼114
     * @param strMaskFileName_     应用默认mask文件（黑边的mask）路径
     * @param bIsIntrinsic_        内置参数
     * @param bUseMask_            是否使用外部mask
     * @param strCameraFileName_   相机文件路径
     * @param nQuality_            拼接模式；nQuality_= 3; //单鱼一致性好速度快模式;nQuality_= 4;//单鱼高质量模式, 需要
     *                             额外安卓3G以上内存才能跑2K分辨率的图；nQuality_=5;//双鱼一致性好速度快模式;nQuality_=6;双鱼高质量模式;
     * @return 0：成功；9：相机参数异常
     */

    public int fishStitch(String params_String, List<String> bpImages_, int nImageCount_, String strMaskFileName_, boolean bIsIntrinsic_, boolean bUseMask_, String strCameraFileName_, int nQuality_) {
        String strParams = "";
        if (desType == DES_TYPE_AES256) {
            strParams = AESEncrypt.decrypt(params_String, key);
        } else if (desType == DES_TYPE_BASE64) {
            strParams = new String(Base64.decode(params_String, Base64.NO_WRAP));
        }
        String[] params = strParams.split(",");
        Log.d(TAG, "params.length:" + params.length);
        Log.d(TAG, "params:" + strParams);
        if (params.length != 8) {
            Log.e(TAG, "相机参数异常");
            return 9;
        }
        for (int i = 0; i < params.length; i++) {
            Log.d(TAG, "params[" + i + "]:" + params[i]);
        }
        return 0;
    }

}
