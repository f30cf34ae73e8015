/*
 * Opens one chapter from intent extras. The book name is required, the id and chapter number are
 * optional, and the toolbar and status bar take the colours passed in. The verses come from
 * SqliteService, and a tap passes the book name, id, chapter and verse number on to ShareAtv.
 */
package com.brametra.bibledictionary.screen.read.presenter.atv;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brametra.bibledictionary.R;
import com.brametra.bibledictionary.common.business.SqliteService;
import com.brametra.bibledictionary.screen.read.presenter.adapter.VerseAdapter;
import com.brametra.bibledictionary.screen.share.presenter.atv.ShareAtv;
import com.brametra.bibledictionary.screen.share.presenter.bundle.KeyForShareScreen;

import java.util.List;

/**
 * Reads one chapter of a book, in the colours of the book's category. A verse tap opens the share
 * screen on that verse.
 */
public class ReadAtv extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_verse)
    RecyclerView mRvVerse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atv_read);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        final String book = intent.getStringExtra("book");
        String id = intent.getStringExtra("id");
        // A book tapped in a list comes by name alone.
        if (id == null) {
            // The looked-up book supplies the id that both the chapter query and the share screen
            // use.
            id = SqliteService.getInstance(this).getBookFromName(book).getBookId();
        }
        // id and chapterNum are copied into finals because the anonymous click listener below
        // reads them.
        final String bookId = id;
        String chapterNum = intent.getStringExtra("chapter_num");
        if (chapterNum == null) {
            // Without a chapter_num extra the reader opens chapter 1.
            chapterNum = "1";
        }
        final String chapNum = chapterNum;

        // Title is the book name, a space, then the chapter number.
        mToolbar.setTitle(book + " " + chapNum);
        // With no color extra the value is 0, which is a fully transparent background.
        mToolbar.setBackgroundColor(intent.getIntExtra("color", 0));
        // setStatusBarColor exists only from Lollipop on; older devices keep the theme's status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(intent.getIntExtra("color dark", 0));
        }

        List<String> verses = SqliteService.getInstance(this).getChap(bookId, chapNum).getListVerse();
        mRvVerse.setLayoutManager(new LinearLayoutManager(this));
        mRvVerse.setAdapter(new VerseAdapter(verses, new VerseAdapter.OnVerseClick() {
            @Override
            public void onVerseClick(int verseNum) {
                Intent share = new Intent(ReadAtv.this, ShareAtv.class);
                share.putExtra(KeyForShareScreen.KEY_BOOK_NAME, book);
                share.putExtra(KeyForShareScreen.KEY_BOOK_ID, bookId);
                share.putExtra(KeyForShareScreen.KEY_CHAP_NUM, chapNum);
                // The verse number goes as an int extra, unlike the chapter's string, and ShareAtv
                // reads it with getIntExtra.
                share.putExtra(KeyForShareScreen.KEY_VERSE_NUM, verseNum);
                startActivity(share);
            }
        }));
    }
}
