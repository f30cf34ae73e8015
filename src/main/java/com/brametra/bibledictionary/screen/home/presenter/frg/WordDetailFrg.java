/*
 * Shows one dictionary entry: onCreate reads the title, word id and table from the arguments,
 * onCreateView binds the views, and onActivityCreated loads the description HTML from
 * SqliteService and renders it. Each link in that HTML is swapped for a ClickableSpan that opens
 * ReadAtv at the referenced book and chapter, coloured by the book's category and mode. The back
 * arrow does not pop the fragment itself; it posts a BackEvent on the default EventBus, and
 * whoever listens decides how to go back.
 */
package com.brametra.bibledictionary.screen.home.presenter.frg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brametra.bibledictionary.R;
import com.brametra.bibledictionary.common.business.SqliteService;
import com.brametra.bibledictionary.common.controller.CustomApplication;
import com.brametra.bibledictionary.common.util.UtilDrawable;
import com.brametra.bibledictionary.common.view.BaseAdFrg;
import com.brametra.bibledictionary.save.model.Book;
import com.brametra.bibledictionary.screen.home.event.BackEvent;
import com.brametra.bibledictionary.screen.read.presenter.atv.ReadAtv;

import org.greenrobot.eventbus.EventBus;

public class WordDetailFrg extends BaseAdFrg {
    @BindView(R.id.tv_header_word)
    TextView mTvHeader;
    @BindView(R.id.tv_description)
    TextView mTvDescription;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    private String mTitle;
    private String mNameLower;
    private String wordId;

    private String tableName;

    /**
     * Whoever creates this fragment must use the argument keys name, name_lower, word_id and
     * table_name; any missing key leaves its field null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle = getArguments().getString("name");
        mNameLower = getArguments().getString("name_lower");
        wordId = getArguments().getString("word_id");
        tableName = getArguments().getString("table_name");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_word_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * This runs after onCreateView, so the bound views are already set when the text is filled in.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTvHeader.setText(mTitle);
        // The lookup uses the wordId and tableName taken from the arguments to choose which row's
        // description to load.
        String description = SqliteService.getInstance(CustomApplication.getContext()).getDescription(wordId, tableName);
        // Null, empty and the literal text "null" all count as no description and leave the body
        // blank.
        if (description != null && !description.isEmpty() && !description.equals("null")) {
            Spanned spanned = Html.fromHtml(description);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
            // The builder holds the same text as spanned, so this range covers every link the HTML
            // produced.
            URLSpan[] spans = spannableStringBuilder.getSpans(0, spanned.length(), URLSpan.class);
            for (URLSpan span : spans) {
                makeLinkClickable(spannableStringBuilder, span);
            }
            mTvDescription.setText(spannableStringBuilder);
            // Without LinkMovementMethod the TextView would not pass taps on to the clickable
            // spans.
            mTvDescription.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            mTvDescription.setText("");
        }

        setupBannerAd();
    }

    /**
     * Puts a ClickableSpan over the same start, end and flags as the URLSpan, so the link keeps
     * its place and style but a tap runs the handler below instead of the URL being opened.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                Uri uri = Uri.parse(span.getURL());
                // the link carries the book name in its "chapter" parameter
                String book = uri.getQueryParameter("chapter");
                // For a link whose query is chapter=Genesis&chapter_num=3, book is "Genesis" and
                // chapterNum is "3"; either value is null if its parameter is absent.
                String chapterNum = uri.getQueryParameter("chapter_num");
                Book matchedBook = SqliteService.getInstance(CustomApplication.getContext()).getBookFromName(book);
                // If no stored book matches the name, the tap does nothing.
                if (matchedBook != null) {
                    // Index 0 of the style array is the main colour and index 1 is the dark
                    // colour.
                    int[] intColor = UtilDrawable.getmInstance().getColorStyle(matchedBook.getCategory(), matchedBook.getMode());
                    Intent intent = new Intent(getActivityReference(), ReadAtv.class);
                    intent.putExtra("color dark", intColor[1]);
                    intent.putExtra("color", intColor[0]);
                    intent.putExtra("id", matchedBook.getBookId());
                    intent.putExtra("book", book);
                    intent.putExtra("chapter_num", chapterNum);
                    getActivityReference().startActivity(intent);
                    getActivityReference().overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_right_to_left_exit);
                }
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        // After the original span is removed, the ClickableSpan is the only handler left on this
        // range.
        strBuilder.removeSpan(span);
    }

    @OnClick(R.id.img_back)
    public void onClick(View view) {
        // Only a click on the back arrow posts BackEvent.
        if (view.getId() == R.id.img_back) {
            EventBus.getDefault().post(new BackEvent());
        }
    }
}
