// Stand-in for com.ypx.imagepicker.bean.ImageItem (YPX image picker, not served by any registry): a picked image's path.
package com.ypx.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
