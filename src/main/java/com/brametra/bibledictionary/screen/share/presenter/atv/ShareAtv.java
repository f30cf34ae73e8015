/*
 * Builds a shareable verse picture from intent extras. onCreate reads the book name, id and
 * chapter; setChapter then loads the chapter and shows the chosen verse, and setListImgShare fills
 * the strip of background choices. Taps on a verse or a background change the text or image inside
 * rl_share. The button renders whatever rl_share shows at that moment into a PNG and shares it
 * through a FileProvider URI. mVerses is shared by setChapter and showVerse and must be loaded
 * before any verse is shown.
 */
package com.brametra.bibledictionary.screen.share.presenter.atv;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brametra.bibledictionary.R;
import com.brametra.bibledictionary.common.business.SqliteService;
import com.brametra.bibledictionary.screen.read.presenter.adapter.VerseAdapter;
import com.brametra.bibledictionary.screen.share.presenter.bundle.KeyForShareScreen;
import com.brametra.bibledictionary.screen.share.presenter.interfc.ISetChapter;
import com.brametra.bibledictionary.screen.share.presenter.interfc.ISetListImgShare;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Shares a verse as an image: the verse and its reference over a chosen background.
 */
public class ShareAtv extends AppCompatActivity implements ISetChapter, ISetListImgShare {

    /**
     * The background choices in strip order; position 0 shows bg_share_1.
     */
    private static final int[] BACKGROUNDS = {R.drawable.bg_share_1, R.drawable.bg_share_2, R.drawable.bg_share_3};

    @BindView(R.id.rv_bg)
    RecyclerView mRvBg;
    @BindView(R.id.rv_chapter)
    RecyclerView mRvChapter;
    @BindView(R.id.img_share)
    ImageView mImgShare;
    @BindView(R.id.fab_share)
    FloatingActionButton mFabShare;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.rl_text_share)
    RelativeLayout mRlTextShare;
    @BindView(R.id.tv_chapter)
    TextView mTvVerseChapter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rl_share)
    RelativeLayout mRlShare;

    private String mBookName;
    private String mBookId;
    private String mChapNum;
    /**
     * Set by setChapter; showVerse indexes into it.
     */
    private List<String> mVerses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atv_share);
        ButterKnife.bind(this);

        mBookName = getIntent().getStringExtra(KeyForShareScreen.KEY_BOOK_NAME);
        mBookId = getIntent().getStringExtra(KeyForShareScreen.KEY_BOOK_ID);
        mChapNum = getIntent().getStringExtra(KeyForShareScreen.KEY_CHAP_NUM);
        // Only the book name titles the toolbar; the chapter and verse go under the shared text.
        mToolbar.setTitle(mBookName);

        // setChapter runs first because it loads mVerses and shows the first verse.
        setChapter();
        setListImgShare();
    }

    @Override
    public void setChapter() {
        mVerses = SqliteService.getInstance(this).getChap(mBookId, mChapNum).getListVerse();
        mRvChapter.setLayoutManager(new LinearLayoutManager(this));
        mRvChapter.setAdapter(new VerseAdapter(mVerses, new VerseAdapter.OnVerseClick() {
            @Override
            public void onVerseClick(int verseNum) {
                showVerse(verseNum);
            }
        }));
        // Shows the verse ReadAtv passed, or verse 1 when the extra is absent.
        showVerse(getIntent().getIntExtra(KeyForShareScreen.KEY_VERSE_NUM, 1));
    }

    private void showVerse(int verseNum) {
        // Verse numbers count from 1 and the list from 0, so verse 3 reads index 2.
        mTvShare.setText(mVerses.get(verseNum - 1));
        // With chapter "3" and verse 16 this reads as the book name followed by " 3:16".
        mTvVerseChapter.setText(mBookName + " " + mChapNum + ":" + verseNum);
    }

    @Override
    public void setListImgShare() {
        mRvBg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvBg.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return BACKGROUNDS.length;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                // 64 dp in pixels: at density 2.0 each thumbnail is 128 by 128.
                int size = (int) (64 * getResources().getDisplayMetrics().density);
                imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageResource(BACKGROUNDS[position]);
                // The listener reads the holder's position at tap time rather than the position it
                // was bound at.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the background image changes; the verse text and reference stay as
                        // they are.
                        mImgShare.setImageResource(BACKGROUNDS[holder.getAdapterPosition()]);
                    }
                });
            }
        });
    }

    /**
     * Draws rl_share into a PNG in the cache folder and offers it to the apps that take images.
     */
    @OnClick(R.id.fab_share)
    public void onClick(View view) {
        // The bitmap takes rl_share's laid-out size in pixels, with an alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(mRlShare.getWidth(), mRlShare.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the view onto a canvas over the bitmap captures the background, verse and
        // reference exactly as shown.
        mRlShare.draw(new Canvas(bitmap));

        // The file name is the same each time, so each share overwrites the previous picture.
        File file = new File(getCacheDir(), "share/verse.png");
        // Creates the share folder when it is missing; if it can't, opening the stream fails and
        // the catch below handles it.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("ShareAtv", "Unable to write " + file, e);
            // On a write failure the error is logged and no chooser opens.
            return;
        }

        // The authority is the package name plus ".fileprovider" and must match the FileProvider
        // declared for the app.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the chosen app read the content URI; without it the receiver can't open the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser's title is the book name.
        startActivity(Intent.createChooser(intent, mBookName));
    }
}
