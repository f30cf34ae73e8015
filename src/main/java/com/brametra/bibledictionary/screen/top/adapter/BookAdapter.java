/*
 * Shows a list of books in a RecyclerView, each row with the book's name and an icon loaded
 * through Glide, and announces a tapped book on the default EventBus. The list passed to the
 * constructor is used directly as the data, so its size and order decide the rows. On a tap the
 * holder looks up the book at its adapter position and asks UtilDrawable for colors from the
 * book's category and mode. It then posts an EventBookClick with the name and the first two
 * colors.
 */
package com.brametra.bibledictionary.screen.top.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brametra.bibledictionary.R;
import com.brametra.bibledictionary.common.controller.CustomApplication;
import com.brametra.bibledictionary.common.util.UtilDrawable;
import com.brametra.bibledictionary.save.model.Book;
import com.brametra.bibledictionary.screen.top.event.EventBookClick;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Book>    mBookList;

    public BookAdapter(List<Book> mBookList) {
        this.mBookList = mBookList;
    }

    @Override
    public int getItemCount() {
        return mBookList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false, so RecyclerView adds it to the parent
        // itself.
        View view = LayoutInflater.from(CustomApplication.getContext())
                .inflate(R.layout.it_book, parent, false);
        return new BookHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Book book           = mBookList.get(position);
        BookHolder bookHolder = (BookHolder) holder;

        bookHolder.tvBook.setText(book.getBookName());
        // UtilDrawable turns the book's icon name into a drawable resource id before Glide loads
        // it into the row's image.
        Glide.with(CustomApplication.getContext())
                .load(UtilDrawable.getmInstance().getDrawableId(book.getIcBibleName()))
                .into(bookHolder.imgBook);
    }

    class BookHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_book)
        TextView tvBook;
        @BindView(R.id.img_book)
        ImageView imgBook;

        BookHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ll_it_book)
        public void onClick(View view) {
            Book book = mBookList.get(getAdapterPosition());
            // getColorStyle must return at least two entries, since indices 0 and 1 are read
            // straight away.
            int[] colors = UtilDrawable.getmInstance().getColorStyle(
                    book.getCategory(), book.getMode());
            EventBus.getDefault().post(
                    new EventBookClick(book.getBookName(), colors[0], colors[1]));
        }
    }
}
