package com.melnoria.physicspractical;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class AbatractLibrary {
	
	private static Context mContext;
	public AbatractLibrary(Context context) {
		mContext = context;
		}
	/**
	 * Reads the "courseId" extra from the Intent that started the Activity. The result is 0 when
	 * there are no extras or the key is absent. The context must be an Activity, or the cast
	 * throws.
	 */
	public static int getSubjectId(Context context){
		int topicid = 0;
		Intent myIntent = ((Activity) context).getIntent();
		Bundle mIntent = myIntent.getExtras();
		if(mIntent != null)
		{
			topicid = mIntent.getInt("courseId");
		}
		return topicid;
	}
	public static int getParentId(Context context){
		int topicid = 0;
		Intent myIntent = ((Activity) context).getIntent();
		Bundle mIntent = myIntent.getExtras();
		if(mIntent != null)
		{
			topicid = mIntent.getInt("parentId");
		}
		return topicid;
	
	}
	/**
	 * This is the same lookup as getSubjectId, but the caller chooses the key.
	 */
	public static int passvariables(Context context, String pointer){
		int topicid = 0;
		Intent myIntent = ((Activity) context).getIntent();
		Bundle mIntent = myIntent.getExtras();
		if(mIntent != null)
		{
			topicid = mIntent.getInt(pointer);
		}
		return topicid;
	
	}
	/**
	 * Returns "" only when the Intent carries no extras. If there are extras but the key is
	 * absent, Bundle.getString returns null.
	 */
	public static String getSearchKeyword(Context context,String identifier){
		String topicid = "";
		Intent myIntent = ((Activity) context).getIntent();
		Bundle mIntent = myIntent.getExtras();
		if(mIntent != null)
		{
			topicid = mIntent.getString(identifier);
		}
		return topicid;
	
	}
	/**
	 * Reads the whole stream as UTF-8, 1024 chars at a time. A null stream gives "". The stream is
	 * left open, so closing it stays with the caller.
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
