/*
 * Shows a list of verse strings in plain one-text rows and reports taps by verse number through
 * OnVerseClick. Row positions count from 0 and verse numbers from 1, so both binding and the click
 * handler add one.
 */
package com.brametra.bibledictionary.screen.read.presenter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * The verses of a chapter, one a row with its number. A tap hands the verse number on.
 */
public class VerseAdapter extends RecyclerView.Adapter<VerseAdapter.VerseHolder> {

    /**
     * Implemented by the callers: ReadAtv opens the share screen and ShareAtv swaps the verse it
     * shows.
     */
    public interface OnVerseClick {
        void onVerseClick(int verseNum);
    }

    private final List<String> mVerses;
    private final OnVerseClick mOnVerseClick;

    public VerseAdapter(List<String> verses, OnVerseClick onVerseClick) {
        mVerses = verses;
        mOnVerseClick = onVerseClick;
    }

    @Override
    public int getItemCount() {
        return mVerses.size();
    }

    @Override
    public VerseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VerseHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(VerseHolder holder, int position) {
        // Position 0 shows as "1", a space, then the first verse's text.
        holder.mTvVerse.setText((position + 1) + " " + mVerses.get(position));
    }

    class VerseHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mTvVerse;

        VerseHolder(View itemView) {
            super(itemView);
            // The root of simple_list_item_1 is a TextView, so the row itself is the text view.
            mTvVerse = (TextView) itemView;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reads the row's current position at tap time; the row at position 2 hands on verse
            // 3.
            mOnVerseClick.onVerseClick(getAdapterPosition() + 1);
        }
    }
}
