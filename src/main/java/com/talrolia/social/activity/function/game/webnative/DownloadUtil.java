/*
 * Downloads a file over HTTP into a folder and unpacks zip archives into a folder, reporting
 * progress through the two listener interfaces. download runs asynchronously and writes the body
 * to a file named after the last URL segment. unzipFile clears the target and extracts into a
 * sibling folder ending in _temp, checking that each entry stays inside it. It then renames that
 * folder onto the target; with an unzip listener, the archive is read twice, once to total the
 * uncompressed bytes and once to extract.
 */
package com.talrolia.social.activity.function.game.webnative;

import android.app.Activity;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    private static final String TAG = DownloadUtil.class.getCanonicalName();
    private final OkHttpClient okHttpClient;
    /**
     * Clears old targets in unzipFile. Its DeleteFolder refuses paths outside the app files
     * folder, so folders elsewhere are left in place.
     */
    private FileUtil fileUtil;

    public DownloadUtil(Activity activity) {
        okHttpClient = new OkHttpClient();
        fileUtil = new FileUtil();
    }


    /**
     * @param path @返回文件的名字
     */
    public static String getNameFromUrl(String path) {
        // Takes everything after the last slash, so "a/b/game.zip" gives "game.zip". With no
        // slash, lastIndexOf gives -1, the index becomes 0 and the whole string is returned.
        int beforeIndex = path.lastIndexOf("/") + 1;
        return path.substring(beforeIndex);
    }

    /**
     * 创建文件夹
     */
    public static String ensureDirectory(String saveDir) throws IOException {
        return makeDirs(saveDir);
    }

    /**
     * 返回zip文件压缩之前的文件字节大小
     */
    private int getZipSize(String zipPath) throws IOException {
        //加载文件
        FileInputStream fInputStream = new FileInputStream(zipPath);
        ZipInputStream zipInputStream = new ZipInputStream(fInputStream);
        try {

        //获取入口
        ZipEntry entry = zipInputStream.getNextEntry();
        // Counts the bytes actually read from every non-directory entry instead of reading entry
        // size fields, so the total matches what unzipFile counts while extracting; the stream is
        // closed in finally.
        int bufferSize = 1024 * 1024;
        byte[] buffer = new byte[bufferSize];
        int size = 0;
        while (entry != null) {
            //判断是否为目录
            if (!entry.isDirectory()) {
                while (true) {
                    int len = zipInputStream.read(buffer);
                    if (len <= 0)
                        break;
                    size += len;
                }
            }
            entry = zipInputStream.getNextEntry();
        }
        return size;
        } finally {
            zipInputStream.close();
        }

    }

    /**
     * 创建文件夹
     */
    private static String makeDirs(String saveDir) throws IOException {
        File downloadFile = new File(saveDir);
        // mkdirs returns false when the folder already exists as well as on failure, and
        // createNewFile then leaves an existing path as it is. The absolute path is returned
        // either way.
        if (!downloadFile.mkdirs()) {
            Log.i(TAG, "创建文件夹:" + saveDir);
            downloadFile.createNewFile();
        }
        return downloadFile.getAbsolutePath();
    }

    /**
     * @param zipFilePath 源文件的路径
     */
    public void unzipFile(String zipFilePath, String outPath, OnUnZipListener onUnZipListener) throws IOException {
        Log.i(TAG, "开始解压的文件： " + zipFilePath + "\n解压的目标路径：" + outPath);
        int outPathSize = -1;
        //删除已存在的目标文件夹，不需要判断结果
        fileUtil.DeleteFolder(outPath);


        //创建指定目标文件路径临时文件，检查是否有访问权限
        String outPathTemp = outPath + "_temp";
        fileUtil.DeleteFolder(outPathTemp);
        File outPathFile = new File(outPathTemp);
        if (!outPathFile.exists()) {
            /*没有创建此目录的权限*/
            if (!outPathFile.mkdirs()) {
                // Failure to create the temp folder throws an Error, not an IOException, so
                // callers catching IOException won't see it.
                throw new Error("没有外部文件权限:" + outPathTemp);
            }
        }

        if (onUnZipListener != null) {
            // The extra pass gives the listener the total byte count up front, which the
            // percentages below divide by.
            outPathSize = getZipSize(zipFilePath);
            onUnZipListener.OnStart(outPathSize);
        }

        //加载文件
        FileInputStream fInputStream = new FileInputStream(zipFilePath);
        ZipInputStream zipInputStream = new ZipInputStream(fInputStream);
        try {

        //获取入口
        ZipEntry entry = zipInputStream.getNextEntry();
        int unzippedSize = 0;
        int bufferSize = 1024 * 1024;
        byte[] buffer = new byte[bufferSize];
        int lastValue = -1;
        while (entry != null) {
            //判断是否为目录
            if (entry.isDirectory()) {
                String dirPath = outPathTemp + File.separator + entry.getName();
                // Every entry name, directory or file, goes through the containment check. A name
                // such as "../x" aborts the whole extraction with an IOException and leaves the
                // temp folder partly filled.
                File f = resolveEntryFile(outPathFile, dirPath, entry.getName());
                f.mkdirs();

            } else {

                Log.i(TAG, "解压文件:" + outPathTemp + File.separator + entry.getName());
                File outputFile = resolveEntryFile(outPathFile, outPathTemp + File.separator + entry.getName(), entry.getName());
                outputFile.getParentFile().mkdirs();
                outputFile.createNewFile();
                FileOutputStream fout = new FileOutputStream(outputFile);
                try {

                while (true) {
                    int len = zipInputStream.read(buffer);
                    if (len <= 0)
                        break;
                    fout.write(buffer, 0, len);
                    unzippedSize += len;

                    // A zero total, such as an archive holding only empty files or directories,
                    // would divide by zero, so progress is skipped then.
                    if (onUnZipListener != null && outPathSize != 0) {
                        // Widened to long before multiplying so large byte counts don't overflow
                        // int; e.g. 1,048,576 bytes of a 2,000,000 total gives 104,857,600 /
                        // 2,000,000 = 52.
                        int newValue = (int) (((long) unzippedSize * 100) / outPathSize);
                        // The listener hears only when the whole percentage changes, about 101
                        // times at most. It receives the byte count first and the percentage
                        // second.
                        if (newValue != lastValue) {
                            onUnZipListener.onProgress(unzippedSize, newValue);
                            lastValue = newValue;
                        }
                    }
                }
                } finally {
                    fout.close();
                }
            }
            entry = zipInputStream.getNextEntry();

        }
        } finally {
            zipInputStream.close();
        }

        //重命名
        outPathFile.renameTo(new File(outPath));
        if (onUnZipListener != null) {
            onUnZipListener.onSuccess();
        }

    }

    private static File resolveEntryFile(File baseDir, String entryPath, String entryName) throws IOException {
        File target = new File(entryPath);
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        // Both paths are canonical, so ".." and links are resolved. Appending the separator keeps
        // a sibling such as "out_temp2" from matching the base "out_temp", while the base itself
        // is allowed.
        if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
            throw new IOException("Zip entry is outside of the target directory: " + entryName);
        }
        return target;
    }

    public void download(String url, final String saveDir, final OnDownloadListener listener) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        // enqueue returns at once and OkHttp calls back on its own worker thread, so listener
        // methods run off the main thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply is closed here so the connection is released, and is reported as
                // a failure before any folder or file is made.
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                String savePath = ensureDirectory(saveDir);
                try {
                    is = response.body().source().inputStream();
                    long total = response.body().contentLength();
                    File file = new File(savePath, getNameFromUrl(url));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percentage of the advertised length, reported after every read chunk
                        // rather than only on change: 2,048 of 10,000 bytes gives 20.
                        int progress = (int) (sum * 1.0f / total * 100);
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    listener.onDownloadSuccess(file);

                } catch (Exception e) {
                    listener.onDownloadFailed();
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    public interface OnUnZipListener {
        void OnStart(int max);

        void onProgress(int progress, int max);

        void onSuccess();

        void onFailed(Error error);
    }

    public class ZipFile {
        public String name;
        public int size;
        ArrayList<byte[]> buffers;

        public ZipFile(String n) {
            name = n;
            buffers = new ArrayList<byte[]>();
        }
    }
}
