/*
 * Feeds a ListView with one row per AssignmentObject, showing the title rendered from HTML with an
 * optional asset image, and the fileunder text below it. getView sets the shared stringPath field
 * and then calls Html.fromHtml, which calls imageGetter to load the image from that field. Rows
 * are recycled through a Holder stored in each view's tag.
 */
package com.melnoria.physicspractical;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class AssignmentAdapter extends BaseAdapter {

	/**
	 * Both fields are static, so a newly constructed adapter replaces the context and list seen by
	 * every existing instance.
	 */
	private static Context mContext;
	private static List<AssignmentObject> mListObject;
	String stringPath="";
	 Html.ImageGetter imageGetter = new Html.ImageGetter() {

	     // Ignores source and loads the asset named by stringPath. On IOException d stays null and
	     // null is returned.
	     public Drawable getDrawable(String source) {
	         Drawable d = null;

	         try {
	 			if(stringPath==null){
	 				 d = Drawable.createFromStream(mContext.getAssets().open(""), null);
	 			}
	 			else{
	 				 InputStream in = mContext.getAssets().open(stringPath);
	 				 d = Drawable.createFromStream(in, null);
	 				 in.close();
	 			}
	             // A Drawable draws within its bounds, so giving it its intrinsic size makes the
	             // image appear at its natural dimensions.
	             d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
	         }
	         catch (IOException e) {
	             e.printStackTrace();
	         }
	         return d;
	     } 
	 };
	public AssignmentAdapter(Context context, List<AssignmentObject> objects) {
		mContext = context;
		mListObject = objects;
		
	}

	@Override
	public int getCount() {
		return mListObject.size();
	}

	@Override
	public AssignmentObject getItem(int position) {

		return mListObject.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;
		// Requires mContext to be an Activity, since only an Activity supplies this layout
		// inflater.
		LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
		
		Holder holder;
		// A new row is inflated and its views looked up once; a recycled row reuses the Holder
		// from its tag and skips findViewById.
		if (view == null) {
			view = inflater.inflate(R.layout.assignment_listing, parent, false);
			
			holder = new Holder();
			holder.question = (TextView) view.findViewById(R.id.assignmentquestion);
			holder.undertopic = (TextView) view.findViewById(R.id.mypastquestion);
			
			view.setTag(holder);
			
		} else {
			holder = (Holder) view.getTag();
		}

        /*
         * We are using the getter methods to make things easier
         */
        // This must be set before Html.fromHtml below, because imageGetter reads this field rather
        // than the src it is given.
        stringPath = mListObject.get(position).getSolution();
        // For rows from AssignmentCrud.getAllAssignmentById, getSolution holds the row's image
        // column, so a null image means a text-only title.
        String mContent = "";
        if(stringPath == null)
        {
        	mContent = mListObject.get(position).getTitle();
        }
        else
        {
        	// The img tag is what makes Html.fromHtml call imageGetter; the drawable comes from
        	// stringPath, not from this src.
        	mContent = mListObject.get(position).getTitle() + "<p><img src='file:///android_asset/'"
               		 +stringPath+ "alt='math' /></p>";
        }
       String ht = "<html> <head></head> <body>"+mContent+"</body></html>";
       Spanned htmlstr=Html.fromHtml(ht,imageGetter,null);

        holder.question.setText(htmlstr);
        holder.undertopic.setText(mListObject.get(position).getFileunder());
				
		return view;
	}

	static class Holder {
		TextView question;
		TextView undertopic;
		
	}
}
