/*
 * Checks the verse reader and the share screen under Robolectric. A tap on a verse in the reader
 * starts the share screen with that verse's reference, and the share screen shows a verse over a
 * background and sends it as a PNG. Native graphics mode makes bitmaps hold real pixels, which the
 * pixel comparisons and the decoded PNG need. Expected verse text comes from the database service
 * rather than from literals, so the assertions follow whatever Genesis 1 holds.
 */
package com.brametra.bibledictionary;

import static com.brametra.bibledictionary.Ui.click;
import static com.brametra.bibledictionary.Ui.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brametra.bibledictionary.common.business.SqliteService;
import com.brametra.bibledictionary.screen.read.presenter.atv.ReadAtv;
import com.brametra.bibledictionary.screen.share.presenter.atv.ShareAtv;
import com.brametra.bibledictionary.screen.share.presenter.bundle.KeyForShareScreen;

import java.io.InputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadShareTest {

    /**
     * Genesis 1 as the service returns it for book id "1", chapter "1"; as a field initialiser it
     * is read afresh for each test instance.
     */
    private final List<String> genesis1 = SqliteService.getInstance(RuntimeEnvironment.getApplication()).getChap("1", "1").getListVerse();

    @Test
    public void readerShowsTheChapterAndAVerseOpensTheShareScreen() {
        // Only the book name and a colour are passed; the reader opens chapter 1 and titles the
        // toolbar with the book and the chapter.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadAtv.class)
                .putExtra("book", "Genesis").putExtra("color", 0xFF795548);
        ReadAtv read = Robolectric.buildActivity(ReadAtv.class, intent).setup().get();

        Toolbar toolbar = read.findViewById(R.id.toolbar);
        assertEquals("Genesis 1", toolbar.getTitle().toString());
        RecyclerView verses = read.findViewById(R.id.rv_verse);
        assertEquals(genesis1.size(), verses.getAdapter().getItemCount());
        // Rows show the 1-based verse number and a space before the text, so position 2 reads "3 "
        // plus the third verse.
        assertEquals("3 " + genesis1.get(2), ((TextView) row(verses, 2)).getText().toString());

        click(row(verses, 2));

        // The share intent carries the book id and chapter as strings but the verse number as an
        // int, here the row position plus one.
        Intent share = shadowOf(read).getNextStartedActivity();
        assertEquals(ShareAtv.class.getName(), share.getComponent().getClassName());
        assertEquals("Genesis", share.getStringExtra(KeyForShareScreen.KEY_BOOK_NAME));
        assertEquals("1", share.getStringExtra(KeyForShareScreen.KEY_BOOK_ID));
        assertEquals("1", share.getStringExtra(KeyForShareScreen.KEY_CHAP_NUM));
        assertEquals(3, share.getIntExtra(KeyForShareScreen.KEY_VERSE_NUM, 0));
    }

    @Test
    public void shareScreenShowsAChosenVerseOnAChosenBackgroundAndSendsItAsAPng() throws Exception {
        // These are the same extras the reader sends, so the share screen is tested on its own.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareAtv.class)
                .putExtra(KeyForShareScreen.KEY_BOOK_NAME, "Genesis").putExtra(KeyForShareScreen.KEY_BOOK_ID, "1")
                .putExtra(KeyForShareScreen.KEY_CHAP_NUM, "1").putExtra(KeyForShareScreen.KEY_VERSE_NUM, 3);
        Activity share = Robolectric.buildActivity(ShareAtv.class, intent).setup().get();
        TextView verse = share.findViewById(R.id.tv_share);
        TextView reference = share.findViewById(R.id.tv_chapter);
        assertEquals(genesis1.get(2), verse.getText().toString());
        assertEquals("Genesis 1:3", reference.getText().toString());

        // Choosing row 0 of the verse list switches both the text and the reference to verse 1.
        click(row((RecyclerView) share.findViewById(R.id.rv_chapter), 0));
        assertEquals(genesis1.get(0), verse.getText().toString());
        assertEquals("Genesis 1:1", reference.getText().toString());

        ImageView image = share.findViewById(R.id.img_share);
        // Pixel (0, 0) of the preview must differ before and after background 2 is chosen, showing
        // that the preview is redrawn with the new background.
        int before = ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
        click(row((RecyclerView) share.findViewById(R.id.rv_bg), 2));
        int after = ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
        assertNotEquals(before, after);

        click(share.findViewById(R.id.fab_share));

        Intent chooser = shadowOf(share).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The PNG is read back through the content resolver from the stream URI. Its size matches
        // rl_share and its pixel at (1, 1) matches the chosen background, so the file is a render
        // of that layout.
        try (InputStream in = share.getContentResolver().openInputStream(uri)) {
            Bitmap png = BitmapFactory.decodeStream(in);
            View rlShare = share.findViewById(R.id.rl_share);
            assertEquals(rlShare.getWidth(), png.getWidth());
            assertEquals(rlShare.getHeight(), png.getHeight());
            assertEquals(after, png.getPixel(1, 1));
        }
    }
}
