/*
 * Collects the device's starred contacts into two parallel lists of names and numbers. onCreate
 * creates the lists and fills them through getKeepedContacts, which walks the starred contacts and
 * runs a second query for each one's phone numbers. addKeepedContacts and removeKeepedContacts set
 * or clear the starred flag on one contact through the legacy Contacts.People provider. The nested
 * adapter binds name/number maps from list with the same row layout that Phone1Activity uses.
 */
package com.example.society.ui.activity.my.phone;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Contacts;
import android.provider.ContactsContract;
import android.util.Log;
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

public class PhoneActivity extends AppCompatActivity {
    ListView mylist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);
        contactNameList = new ArrayList<String>();
        contactNumList = new ArrayList<String>();
        getKeepedContacts();



    }

    private void getKeepedContacts() {
        // Selects only contacts whose STARRED column is 1.
        Cursor cursor = this.getContentResolver().query(
                ContactsContract.Contacts.CONTENT_URI, null,
                ContactsContract.Contacts.STARRED + " = 1 ", null, null);
        // The activity manages this cursor's life cycle until it is closed explicitly further
        // down.
        startManagingCursor(cursor);
        int numberOfKeeped = cursor.getCount();
        System.out.println(numberOfKeeped + "");
        while (cursor.moveToNext()) {
            String number = "";

            long aContactID = cursor.getLong(cursor
                    .getColumnIndex(ContactsContract.Contacts._ID));
            Log.e( "getKeepedContactsid: ",aContactID+"");
            // A second query for each contact fetches every phone row whose CONTACT_ID equals this
            // contact's _ID.
            Cursor phones = getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "="
                            + Long.toString(aContactID), null, null);

            while (phones.moveToNext()) {
                // Each number is followed by ":", and the whole string ends with "\n". For
                // example, numbers 123 and 456 give "123:456:\n", and a contact with no numbers
                // gives just "\n".
                number += phones
                        .getString(phones
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        + ":";
            }
            number += "\n";

            // Closed for each contact, because every outer iteration opens a new phone cursor.
            phones.close();
            String name = cursor.getString(cursor
                    .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            // The name and the number string are added in the same iteration, so index i in both
            // lists describes the same contact.
            contactNameList.add(name);
            contactNumList.add(number);

        }
        Log.e("getKeepedContacts: ",contactNameList.size()+"+"+contactNumList.size() );

        // Management is stopped before the cursor is closed, so the activity no longer tracks a
        // closed cursor.
        stopManagingCursor(cursor);
        cursor.close();

    }

    // 添加联系人到通信录的收藏夹
    private void addKeepedContacts(long id) {
        ContentResolver cr = this.getContentResolver();
        String[] projection = new String[]{Contacts.People._ID,
                Contacts.People.NAME, Contacts.People.NUMBER};
        // Looks up the contact by _ID in the legacy People table, passing the id as a string
        // selection argument.
        Cursor people = cr.query(Contacts.People.CONTENT_URI, projection,
                Contacts.People._ID + "=?",
                new String[]{id + ""}, Contacts.People.DEFAULT_SORT_ORDER);
        // An id with no matching row changes nothing.
        if (!people.moveToFirst()) {
            return;
        }

        ContentValues values = new ContentValues();
        // The update URI is the People content URI with the found row's _ID appended, so the
        // update targets that single row.
        Uri raw_contact_update_uri = Uri.withAppendedPath(
                Contacts.People.CONTENT_URI, people
                        .getString(people.getColumnIndex(Contacts.People._ID)));
        // Writes STARRED as 1; removeKeepedContacts follows the same steps but writes 0.
        values.put(android.provider.ContactsContract.CommonDataKinds.Phone.STARRED, 1);
        cr.update(raw_contact_update_uri, values, null, null);
    }

    // 从通信录的收藏夹移除联系人
    private void removeKeepedContacts(long id) {
        ContentResolver cr = this.getContentResolver();
        String[] projection = new String[]{Contacts.People._ID,
                Contacts.People.NAME, Contacts.People.NUMBER};
        Cursor people = cr.query(Contacts.People.CONTENT_URI, projection,
                Contacts.People._ID + "=?",
                new String[]{id + ""}, Contacts.People.DEFAULT_SORT_ORDER);
        if (!people.moveToFirst()) {
            return;
        }

        ContentValues values = new ContentValues();
        Uri raw_contact_update_uri = Uri.withAppendedPath(
                Contacts.People.CONTENT_URI, people
                        .getString(people.getColumnIndex(Contacts.People._ID)));

        values.put(android.provider.ContactsContract.CommonDataKinds.Phone.STARRED, 0);
        cr.update(raw_contact_update_uri, values, null, null);
    }

    /**
     * Binds the h_name and h_number values of each map in list to a row, reusing inflated rows
     * through the Myholder tag.
     */
    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Myholder myholder;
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

    HashMap<String, String> hash;
    List<HashMap<String, String>> list;
    Cursor cursor;
    private ArrayList<String> contactNameList;
    private ArrayList<String> contactNumList;

}
