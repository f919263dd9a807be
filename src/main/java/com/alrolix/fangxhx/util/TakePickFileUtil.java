/*
 * Lists, copies and deletes files on external storage, mostly images. The listing methods create
 * the given directory if it is missing, then return child names or full paths filtered by suffix
 * against the lowercased name; checkListDir and checkListAll look into subfolders. Deletion works
 * either relative to the fixed photo folder or by suffix over a given tree. The copy methods
 * stream bytes in 1 KB chunks.
 */
package com.alrolix.fangxhx.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.AdapterView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TakePickFileUtil {
    /**
     * Both paths end in a slash, so callers append a bare file name; deleteFile relies on this for
     * fileDir.
     */
    private static final String fileDir = Environment.getExternalStorageDirectory() + "/DCIM/kuntu/photo/";
    private static final String fileCamera = Environment.getExternalStorageDirectory() + "/Pictures/";


    public static String getFileDir() {
        return fileDir;
    }

    public static String getFileCamera() {
        return fileCamera;
    }

    /**
     * Returns the bare names of every entry, files and folders alike, with no filter, after
     * creating the folder if it is absent.
     */
    public static List<String> checkList(String filePath) {
        List<String> found = new ArrayList<>();
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (file.isDirectory()) {
            found.addAll(Arrays.asList(file.list()));
        }
        return found;
    }
    public static List<String> checkListDir(String filePath) {
        List<String> found = new ArrayList<>();
        File file = new File(filePath); if (!file.exists()) file.mkdirs();
        if (file.isDirectory()) {
            String[] names=file.list();
            if(names!=null)
            for (String name : names) {
                // Each child path is checked for jpg or jpeg files, and only subfolders holding at
                // least one are returned by name. A plain file child is not a directory, so its
                // check comes back empty and it is left out.
                if(TakePickFileUtil.checkList(filePath+"/"+name+"/", "jpg","jpeg").size()!=0){
                    found.add(name);
                }
            }
        }
        return found;
    }
    public static List<String> checkList(String filePath,String suffix) {
        List<String> found = new ArrayList<>();
        File file = new File(filePath); if (!file.exists()) file.mkdirs();
        if (file.isDirectory()) {
            String[] names=file.list(); if(names==null)return found;
            for (String name : names) {
                // The suffix is compared against the lowercased name, so it must be given in
                // lowercase to match anything.
                if(name.toLowerCase().endsWith(suffix)){
                    found.add(name);
                }
            }
        }
        return found;
    }
    public static List<String> checkListAll(String filePath,String... suffixs) {
        List<String> found = new ArrayList<>();
        File file = new File(filePath); if (!file.exists()) file.mkdirs();
        if (file.isDirectory()) {
            String[] names=file.list(); if(names==null)return found;
            for (String name : names) {
                // filePath must end with a separator because names are appended directly;
                // recursion keeps that rule with a trailing "/". For example,
                // checkListAll("/sdcard/a/", "jpg") descends into "/sdcard/a/b/" and returns
                // "/sdcard/a/b/x.jpg".
                String childPath = filePath + name + "/";
                File child = new File(childPath);
                // Hidden entries, such as names starting with a dot, are skipped together with
                // everything beneath them.
                if(!child.isHidden()) {
                    if (child.isDirectory()) {
                        found.addAll(checkListAll(childPath, suffixs));
                    } else {
                        if(checkFileStr(name,suffixs))
                        found.add(filePath + name);
                    }
                }
            }
        }
        return found;
    }
    /**
     * Returns true at the first suffix that matches the lowercased name, and false when no
     * suffixes are passed.
     */
    private static boolean checkFileStr(String name, String... suffixs) {
        for (String suffix : suffixs) {
            if(name.toLowerCase().endsWith(suffix)){
                return true;
            }
        }
        return false;
    }
    public static List<String> checkList(String filePath,String suffix1,String suffix2) {
        List<String> found = new ArrayList<>();
        File file = new File(filePath); if (!file.exists()) file.mkdirs();
        if (file.isDirectory()) {
            String[] names=file.list();if(names==null)return found;
            for (String name : names) {
                if(name.toLowerCase().endsWith(suffix1) || name.toLowerCase().endsWith(suffix2)){
                    found.add(name);
                }
            }
        }
        return found;
    }

    /**
     * 删除单个文件
     *
     * @param fileName 被删除文件的文件名
     */
    public static void deleteFile(String fileName) {
        // fileName is resolved inside the photo folder; if it names a folder, the whole tree is
        // removed.
        File file = new File(fileDir + fileName);
        if (!file.exists()) {
            return;
        } else {
            deleteFiles(file);
        }
    }

    /**
     * 递归删除文件夹
     *
     * @param file
     */
    private static void deleteFiles(File file) {
        // Children go first because File.delete removes a directory only once it is empty.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFiles(files[i]);
            }
            file.delete();
        } else {
            if (file.exists()) {
                file.delete();
            }
        }
    }
    public static boolean delFiles(File file,String suffixs){
        boolean isDel=false;
        // Walks depth first, deleting entries whose absolute path ends with suffixs, or every
        // entry when suffixs is empty. A directory itself goes only if its own path matches and it
        // is empty by then. isDel holds the most recent recorded result, for example the last
        // child's when the directory's path does not match.
        if (file.isDirectory()) {
            //如果suffixs为文件夹，则需要继续递归遍历文件夹后,删除该文件夹
            File[] files = file.listFiles();
            if(files.length==0){
                Log.i("TAGTAG","删除目录："+file.getAbsolutePath());
                file.delete();
            }
            for (File child : files) {
                isDel=delFiles(child,suffixs);
            }
        }
        Log.i("TAGTAG","检查文件："+file.getAbsolutePath()+"::"+suffixs);
        if(TextUtils.isEmpty(suffixs)){
            isDel=file.delete();
        }else if (file.getAbsolutePath().endsWith(suffixs)) {//判断是否为我们要删除的文件
            Log.i("TAGTAG","删除文件："+file.getAbsolutePath());
            isDel=file.delete();
        }
        return isDel;
    }
    public static boolean delFilesOne(File file,String suffixs){
        boolean isDel=false;
        // Works one level deep: only plain files directly inside are checked, subfolders are left
        // untouched, and then file itself is tried.
        if (file.isDirectory()) {
            //如果suffixs为文件夹，则需要继续递归遍历文件夹后,删除该文件夹
            File[] files = file.listFiles();
            if(files.length==0){
                Log.i("TAGTAG","删除目录："+file.getAbsolutePath());
                file.delete();
            }
            for (File child : files) {
                if(!child.isDirectory()){
                    if(TextUtils.isEmpty(suffixs)){
                        isDel=child.delete();
                    }else if (child.getAbsolutePath().endsWith(suffixs)) {//判断是否为我们要删除的文件
                        Log.i("TAGTAG","删除文件："+file.getAbsolutePath());
                        isDel=child.delete();
                    }
                }
            }
        }
        Log.i("TAGTAG","检查文件："+file.getAbsolutePath()+"::"+suffixs);
        if(TextUtils.isEmpty(suffixs)){
            isDel=file.delete();
        }else if (file.getAbsolutePath().endsWith(suffixs)) {//判断是否为我们要删除的文件
            Log.i("TAGTAG","删除文件："+file.getAbsolutePath());
            isDel=file.delete();
        }
        return isDel;
    }
    /**
     * 方法描述：copyFile方法
     * @param oldPath From
     * @param newPath To
     * @return boolean
     */
    public static boolean copyFile(String oldPath, String newPath) {
        // A missing, non-file or unreadable source is logged and gives false. The target is
        // created or overwritten, and any IO exception is printed and also gives false.
        try {
            File oldFile = new File(oldPath);
            if (!oldFile.exists()) {
                Log.e("--Method--", "copyFile:  oldFile not exist.");
                return false;
            } else if (!oldFile.isFile()) {
                Log.e("--Method--", "copyFile:  oldFile not file.");
                return false;
            } else if (!oldFile.canRead()) {
                Log.e("--Method--", "copyFile:  oldFile cannot read.");
                return false;
            }

            FileInputStream fileInputStream = new FileInputStream(oldPath);
            FileOutputStream fileOutputStream = new FileOutputStream(newPath);
            byte[] buffer = new byte[1024];
            int byteRead;
            // write uses byteRead, so a short final read of, say, 300 bytes writes only those 300.
            while (-1 != (byteRead = fileInputStream.read(buffer))) {
                fileOutputStream.write(buffer, 0, byteRead);
            }
            fileInputStream.close();
            fileOutputStream.flush();
            fileOutputStream.close();

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 方法描述：copyFolder方法
     * @param oldPath From
     * @param newPath To
     * @return boolean
     */
    public static boolean copyFolder(Context context,String oldPath, String newPath,AdapterView.OnItemClickListener successDown) {
        // Copies only the direct children of oldPath into newPath, creating newPath with its
        // parents if needed. A subfolder or unreadable child stops the copy with false and leaves
        // the files already copied in place.
        try {
            File newDir = new File(newPath);
            if (!newDir.exists() && !newDir.mkdirs()) {
                Log.e("--Method--", "copyFolder: " + "cannot create directory.");
                return false;
            }

            String[] names = (new File(oldPath)).list();
            File temp;
            for(int i=0;i<names.length;i++){
                // A separator is added only when oldPath lacks one, so "/a" and "/a/" both give
                // "/a/x.jpg".
                if (oldPath.endsWith(File.separator))
                    temp=new File(oldPath+names[i]);
                else
                    temp=new File(oldPath+File.separator+names[i]);

                if (!temp.exists()) {
                    Log.e("--Method--", "copyFolder:  oldFile not exist.");
                    return false;
                } else if (!temp.isFile()) {
                    Log.e("--Method--", "copyFolder:  oldFile not file.");
                    return false;
                } else if (!temp.canRead()) {
                    Log.e("--Method--", "copyFolder:  oldFile cannot read.");
                    return false;
                }
                FileInputStream fileInputStream = new FileInputStream(temp);
                String copyFileStr=newPath + "/" + temp.getName();
                FileOutputStream fileOutputStream = new FileOutputStream(copyFileStr);
                byte[] buffer = new byte[1024];
                int byteRead;
                while ((byteRead = fileInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, byteRead);
                }
                fileInputStream.close();
                fileOutputStream.flush();
                fileOutputStream.close();

                // After each file, successDown, if given, gets that file's index in the listing as
                // its position, with null views and id 0; the third file reports position 2.
                Uri uri = Uri.fromFile(new File(copyFileStr));
                context.sendBroadcast(new Intent( Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri ));
                //调用广播扫描当前下载文件。
                if(successDown!=null)
                    successDown.onItemClick(null,null,i,0);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
