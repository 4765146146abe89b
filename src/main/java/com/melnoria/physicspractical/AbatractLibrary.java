/*
 * Static helpers that read an int or string from the extras of the Intent that started an
 * Activity, returning a default when there are no extras, plus a reader that decodes a byte stream
 * as UTF-8 text.
 */
package com.melnoria.physicspractical;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class AbatractLibrary {
	
	/**
	 * Static, so every construction overwrites the one value shared by all instances.
	 */
	private static Context mContext;
	public AbatractLibrary(Context context) {
		mContext = context;
		}
	public static int getSubjectId(Context context){
		int value = 0;
		// The cast requires an Activity; passing any other Context throws ClassCastException.
		Bundle extras = ((Activity) context).getIntent().getExtras();
		if(extras != null)
		{
			// Bundle.getInt yields 0 for a missing key, so the result is 0 whether the extras or
			// just the key are absent.
			value = extras.getInt("courseId");
		}
		return value;
	}
	public static int getParentId(Context context){
		int value = 0;
		Bundle extras = ((Activity) context).getIntent().getExtras();
		if(extras != null)
		{
			value = extras.getInt("parentId");
		}
		return value;
	
	}
	public static int getIntExtra(Context context, String key){
		int value = 0;
		Bundle extras = ((Activity) context).getIntent().getExtras();
		if(extras != null)
		{
			value = extras.getInt(key);
		}
		return value;
	
	}
	public static String getSearchKeyword(Context context,String identifier){
		String value = "";
		Bundle extras = ((Activity) context).getIntent().getExtras();
		if(extras != null)
		{
			// Returns "" only when there are no extras; a missing key inside existing extras
			// yields null from getString.
			value = extras.getString(identifier);
		}
		return value;
	
	}
	/**
	 * Copies the stream in 1024-char chunks until read returns -1; a null stream gives "". The
	 * stream is not closed here.
	 */
	public static String StreamToString(InputStream in) throws IOException {
		  if(in != null) {
		    Writer writer = new StringWriter();
		    char[] buffer = new char[1024];
		    Reader reader = new BufferedReader(new InputStreamReader(in,"UTF-8"));
		    int n;
		    while ((n = reader.read(buffer)) != -1) {
		      writer.write(buffer, 0, n);
		    }
		    return writer.toString();
		  }
		  return "";
		}
}
