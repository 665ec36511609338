/*
 * Lists every phone-number entry on the device together with its contact name. onCreate queries
 * the phone table of the contacts provider once and copies each row's display name and number into
 * a map under h_name and h_number. It then gives the collected list to MyAdapter, which binds one
 * map to each ListView row. A contact with several numbers therefore appears once for each number.
 */
package com.example.society.ui.activity.my.phone;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.society.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Phone1Activity extends AppCompatActivity {
	ListView mylist;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone);
		mylist = (ListView) findViewById(R.id.list);
		// The list is filled before the adapter is set, so getCount sees all the rows at the first
		// layout.
		list = new ArrayList<HashMap<String, String>>();

		/* 新建查询条件URI */
		Uri myUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

		/* 查询联系人数据 */
		cursor = getContentResolver()
				.query(myUri, null, null, null, null);
		// moveToNext starts before the first row, so the loop visits each row once and does
		// nothing on an empty result.
		while (cursor.moveToNext()) {
			/* 取得联系人名字 */
			int nameFieldColumnIndex = cursor
					.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
			String contact = cursor.getString(nameFieldColumnIndex);

			/* 取得电话号码 */
			int numberFieldColumnIndex = cursor
					.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
			String number = cursor.getString(numberFieldColumnIndex);

			// A new map is created for each row; if one map were reused, every entry would hold
			// the last contact.
			hash = new HashMap<String, String>();
			hash.put("h_name", contact);
			hash.put("h_number", number);
			list.add(hash);
		}
		mylist.setAdapter(new MyAdapter());
	}

	HashMap<String, String> hash;
	List<HashMap<String, String>> list;
	Cursor cursor;

	class MyAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the map.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Myholder myholder;
			// New rows are inflated and their two TextViews cached in a holder; recycled rows
			// reuse the holder stored in their tag.
			if (convertView == null) {
				convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item, null);
				myholder = new Myholder();
				myholder.myname = (TextView) convertView.findViewById(R.id.name);
				myholder.mynumber = (TextView) convertView.findViewById(R.id.number);
				convertView.setTag(myholder);
			} else {
				myholder = (Myholder) convertView.getTag();
			}
			myholder.myname.setText(list.get(position).get("h_name"));
			myholder.mynumber.setText(list.get(position).get("h_number"));
			return convertView;
		}

		class Myholder {
			TextView myname;
			TextView mynumber;
		}
	}
}
