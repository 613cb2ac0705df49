/*
 * Gives a WebView page file access through @JavascriptInterface methods: reading bundled assets,
 * and reading, writing, testing, deleting and copying files. Every exposed method that takes a
 * file path first passes it through outsideFilesDir, which resolves it against the files folder of
 * WebActivity.Instance, so that activity must exist before any call. Results come back as codes
 * the page can test. The write methods return 0 on success, 1 when refused or failing and 2 when
 * the file could not be created.
 */
package com.talrolia.social.activity.function.game.webnative;

import android.content.res.AssetManager;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtil {
    /**
     * The page reaches files only inside the app's files folder, where Bridge writes what it hands
     * the page; a path that resolves outside it is refused.
     */
    private static boolean outsideFilesDir(String path) {
        try {
            // Canonical paths resolve ".." and links, so "files/../x" is refused. The trailing
            // separator means the files folder itself, and a sibling such as "files2", also count
            // as outside. An IOException is treated as outside.
            String folder = WebActivity.Instance.getFilesDir().getCanonicalPath() + File.separator;
            return !new File(path).getCanonicalPath().startsWith(folder);
        } catch (IOException e) {
            return true;
        }
    }

    /**
     * 读取文件
     */
    @JavascriptInterface
    public String readFile(String sUrl) {
        StringBuilder result = new StringBuilder();
        // Refused paths give an empty string, the same as an empty file. A read error returns
        // whatever text was read before it.
        if (outsideFilesDir(sUrl)) return result.toString();
        try {
            File file = new File(sUrl);
            FileReader fileReader = new FileReader(file);
            BufferedReader br = new BufferedReader(fileReader);
            char[] buf = new char[1024];
            int n;
            while ((n = br.read(buf)) != -1) {
                result.append(buf, 0, n);
            }
            fileReader.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    @JavascriptInterface
    public String read(String sUrl) {
        Log.i("FileUtil", "read:" + sUrl);
        //得到AssetManager
        AssetManager am = WebActivity.Instance.getAssets();
        //根据路径得到inputStream
        InputStream is = null;
        try {
            is = am.open(sUrl);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        StringBuilder result = new StringBuilder();
        String mine = "";
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            char[] buf = new char[1024];
            int n;
            while ((n = br.read(buf)) != -1) {
                result.append(buf, 0, n);
            }
            mine = result.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return mine;
    }

    /**
     * 写入文件
     *
     * @param sData:BASE64编码--> data:application/pkcs10;base64,MIIBrDCCARUCAQAw
     */
    @JavascriptInterface
    public int writeBase64(String sUrl, String sData) {
        if (outsideFilesDir(sUrl)) return 1;

        // Keeps the text between the first and second comma of a data URL, dropping the
        // "data:...;base64," prefix. A string with no comma makes index 1 throw here, before the
        // try, so the exception leaves the method instead of returning 1.
        byte[] dataByte = Base64.decode(sData.split(",")[1], Base64.DEFAULT);
        File file = new File(sUrl);
        try {
            //文件不存在则创建，创建失败返回2
            if (!file.exists()) {
                // createNewFile throws, giving 1, when the parent folder is missing. It returns
                // false, giving 2, if the file appears in the meantime.
                boolean fileExist = file.createNewFile();

                if (!fileExist) {
                    return 2;
                }
            }
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(dataByte);
            fos.close();

        } catch (Exception e) {
            return 1;
        }

        return 0;
    }

    /**
     * 写入文件
     */
    @JavascriptInterface
    public int writeFile(String sUrl, String sData) {
        if (outsideFilesDir(sUrl)) return 1;
        File file = new File(sUrl);
        try {
            //文件不存在则创建，创建失败返回2
            if (!file.exists()) {
                boolean fileExist = file.createNewFile();

                if (!fileExist) {
                    return 2;
                }
            }
            // Replaces any earlier contents; the text is encoded with the platform default
            // charset.
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(sData.getBytes());
            fos.close();
        } catch (Exception e) {
            return 1;
        }
        return 0;
    }

    /**
     * 文件是否存在
     */
    @JavascriptInterface
    public int exists(String sUrl) {
        // Refused paths report 0, the same as a missing path; 1 means a file and 2 a folder.
        if (outsideFilesDir(sUrl)) return 0;
        File file = new File(sUrl);

        if (!file.exists())
            return 0;

        if (file.isDirectory())
            return 2;

        return 1;
    }

    /**
     * 删除文件件
     *
     * @param filePath 文件夹或文件完整路径
     * @return 删除成功返回true， 否返回false
     */
    @JavascriptInterface
    public boolean DeleteFolder(String filePath) {
        // The public deleters below do no folder check of their own. This method is the checked
        // entry point, and DownloadUtil calls it too.
        if (outsideFilesDir(filePath)) return false;
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        } else {
            if (file.isFile()) {
                // 为文件时调用删除文件方法
                return deleteFile(filePath);
            } else {
                // 为目录时调用删除目录方法
                return deleteDirectory(filePath);
            }
        }
    }

    /**
     * 删除目录 ,目录内没有也删除
     *
     * @return 目录删除成功返回true，否则返回false
     */
    public boolean deleteDirectory(String Folder) {
        File dirFile = new File(Folder);
        return deleteRecursive(dirFile);
    }

    /**
     * 删除文件 ，文件必须存在
     *
     * @param filePath 文件绝对路径
     * @return 文件删除成功返回true，否则返回false
     */
    public boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            boolean result = file.delete();
            return result;
        }
        return false;
    }

    public boolean deleteRecursive(File dirFile) {
        if (dirFile.isDirectory()) {
            File[] files = dirFile.listFiles();
            // Children are deleted first because File.delete removes only empty folders. Their
            // results are ignored, and only the top path's result is returned.
            for (File file : files) {
                deleteRecursive(file);
            }
        }
        dirFile.setWritable(true);
        boolean delete = dirFile.delete();
        if (!delete) {
            Log.i("WebActivity", "--删除报错:" + dirFile.getAbsolutePath());
        }
        return delete;
    }

    @JavascriptInterface
    public static boolean copyFile(String oldPath, String newPath) {
        // Both source and destination must lie inside the files folder; an existing destination is
        // overwritten.
        if (outsideFilesDir(oldPath) || outsideFilesDir(newPath)) return false;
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


            FileInputStream fileInputStream = new FileInputStream(oldPath);    //读入原文件
            FileOutputStream fileOutputStream = new FileOutputStream(newPath);
            byte[] buffer = new byte[1024];
            int byteRead;
            while (-1 != (byteRead = fileInputStream.read(buffer))) {
                fileOutputStream.write(buffer, 0, byteRead);
            }
            fileInputStream.close();
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
