/*
 * Tests the two contacts screens against a fake address book, a content provider registered under
 * the contacts authority before each test. PhoneActivity is reached from the My tab, and the test
 * checks that opening it writes no starred change. Phone1Activity is built directly and must list
 * each phone row the provider holds. The provider keeps starred flags in a map that update writes,
 * so any unstar call from a screen would show there.
 */
package com.example.society.ui.activity.my.phone;

import static com.example.society.AppTestSupport.click;
import static com.example.society.AppTestSupport.login;
import static com.example.society.AppTestSupport.next;
import static com.example.society.ui.fragment.my.MyFragmentTest.myTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.example.society.R;
import com.example.society.ui.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.HashMap;
import java.util.Map;

/** The contacts screens: the My tab's news row opens PhoneActivity; Phone1Activity, started by nothing, lists numbers. */
@RunWith(RobolectricTestRunner.class)
public class PhoneActivityTest {
    /**
     * Kept per test so the assertions can read the starred flags a screen may have written.
     */
    private Contacts contacts;

    @Before
    public void addressBook() {
        // Created under one authority and also registered as "contacts", so queries on either
        // reach this same instance.
        contacts = Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts").get();
        ShadowContentResolver.registerProviderInternal("contacts", contacts);
    }

    @Test
    public void newsRowOpensPhoneActivityWhichLeavesTheContactsAsTheyAre() throws Exception {
        MainActivity main = myTab(login("13800000002", "123456"));
        click(main.findViewById(R.id.ll_news));
        PhoneActivity phone = next(main);
        assertFalse(phone.isFinishing());
        // Contact 3729 starts starred, so any other value here would mean the screen sent an
        // update.
        assertEquals("opening the screen unstars nobody", Integer.valueOf(1), contacts.starred.get(3729L));
        assertEquals("the other starred contact stays", Integer.valueOf(1), contacts.starred.get(12L));
    }

    @Test
    public void phone1ListsEveryNumber() {
        Phone1Activity phone1 = Robolectric.buildActivity(Phone1Activity.class).setup().get();
        ListView list = phone1.findViewById(R.id.list);
        // The three rows are one for contact 12 and two for contact 3729.
        assertEquals(3, list.getAdapter().getCount());
        // Position 2 is the last phones entry, contact 3729's second number.
        android.view.View row = list.getAdapter().getView(2, null, list);
        assertEquals("老李", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("13900003729", ((TextView) row.findViewById(R.id.number)).getText().toString());
    }

    /** The device's address book: contacts 12 and 3729, both starred; 3729 has two numbers. */
    public static class Contacts extends ContentProvider {
        /**
         * Maps contact id to starred flag; update writes here and the starred-contacts query reads
         * it.
         */
        final Map<Long, Integer> starred = new HashMap<>();
        private final Map<Long, String> names = new HashMap<>();
        /**
         * Each row is contact id, display name and number, returned as the phone table when no
         * other branch matches.
         */
        private final String[][] phones = {{"12", "小张", "13900000012"}, {"3729", "老李", "13800003729"}, {"3729", "老李", "13900003729"}};

        @Override
        public boolean onCreate() {
            names.put(12L, "小张");
            names.put(3729L, "老李");
            starred.put(12L, 1);
            starred.put(3729L, 1);
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String path = uri.getPath();
            if ("contacts".equals(uri.getAuthority())) {
                MatrixCursor c = new MatrixCursor(new String[]{"_id", "name", "number"});
                // The id comes from the first selection argument, and an unknown id gives an empty
                // cursor.
                Long id = Long.valueOf(args[0]);
                if (names.containsKey(id)) {
                    c.addRow(new Object[]{id, names.get(id), ""});
                }
                return c;
            }
            if (path.startsWith("/contacts")) {
                MatrixCursor c = new MatrixCursor(new String[]{"_id", "display_name", "starred"});
                for (Map.Entry<Long, String> e : names.entrySet()) {
                    // Only contacts flagged 1 are listed, so an unstarred contact drops out of
                    // this query.
                    if (starred.get(e.getKey()) == 1) {
                        c.addRow(new Object[]{e.getKey(), e.getValue(), 1});
                    }
                }
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[]{"contact_id", "display_name", "data1"});
            for (String[] p : phones) {
                // A null selection returns every number; otherwise the selection must match
                // exactly, e.g. "contact_id=3729" gives two rows.
                if (selection == null || selection.equals("contact_id=" + p[0])) {
                    c.addRow(p);
                }
            }
            return c;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // The contact id is the URI's last path segment and the new flag is the "starred"
            // value, and one changed row is always reported.
            starred.put(Long.valueOf(uri.getLastPathSegment()), values.getAsInteger("starred"));
            return 1;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }
}
