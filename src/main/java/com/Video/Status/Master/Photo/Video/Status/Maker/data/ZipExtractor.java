/*
 * Extracts a zip archive into a folder by streaming each entry to disk in 1 KB chunks, creating
 * folders as needed and overwriting existing files. Target paths are built by plain string
 * concatenation, so location must end with a separator. With "/sd/out" and entry "a.txt", the path
 * "/sd/outa.txt" fails the isInside check, every file is skipped and unzip still returns true.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.data;

import android.util.Log;

import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.StreamUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipExtractor {


	// Unzip the given zip file into the specified directory.
		public static boolean unzip(String zipFile, String location) {
	        // Any failure, including a missing zip file, is logged and returns false. Entries
	        // already written stay on disk.
	        ZipInputStream zipStream = null;
	        FileOutputStream fout = null;
	        try {
	            File f = new File(location);
	            
	            if(!f.isDirectory()) {
	                f.mkdirs();
	            }
	            
	            zipStream = new ZipInputStream(new FileInputStream(zipFile));
	            ZipEntry zipEntry = null;
	            
	            while ((zipEntry = zipStream.getNextEntry()) != null) {
	             
	                String fileName = zipEntry.getName();

	                // Entries whose canonical path falls outside the target folder, such as
	                // "../x", are skipped instead of failing the whole extraction.
	                if (!isInside(f, new File(location + fileName))) {
	                    continue;
	                }
	              
	                if (zipEntry.isDirectory()) {
	                    File fmd = new File(location + fileName);
	                    if(!fmd.isDirectory()) {
	                        fmd.mkdirs();
	                    }
	                    
	                    continue;
	                }

	                // An entry's folder may have no entry of its own.
	                new File(location + fileName).getParentFile().mkdirs();
	                fout = new FileOutputStream(location + fileName,false);
	                
	                byte[] buffer = new byte[1024];
	                
	                int fileSize = 0;

	                while ((fileSize = zipStream.read(buffer)) != -1) {
	                    fout.write(buffer, 0, fileSize);
	                }
	                
	                zipStream.closeEntry();

	                fout.close();
	               
	            }
	            zipStream.close();
	            return true;
	        } catch(Throwable t) {

	        	t.printStackTrace();
	        	
	        	Log.e("UnZipException",android.util.Log.getStackTraceString(t));
	        	
	        	return false;
	        } finally {
	            // Closes what a failure left open.
	            StreamUtil.closeQuietly(fout);
	            StreamUtil.closeQuietly(zipStream);
	        }
	   }

		/**
		 * Compares canonical paths, which resolve "." and ".." and symbolic links. Adding the
		 * separator to the prefix keeps "/sd/out2/x" from counting as inside "/sd/out", while the
		 * folder itself does count as inside.
		 */
		private static boolean isInside(File base, File target) throws IOException {
			String basePath = base.getCanonicalPath();
			String targetPath = target.getCanonicalPath();
			String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
			return targetPath.equals(basePath) || targetPath.startsWith(prefix);
		}
	  
	
}
