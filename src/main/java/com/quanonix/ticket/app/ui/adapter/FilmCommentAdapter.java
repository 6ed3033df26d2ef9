/*
 * A data-binding list adapter for comment rows that also wires each row's like button to the
 * presenter. On every bind it tags the button with the row's position. One shared listener reads
 * that position back and calls presenter.doClickLike. Nothing happens on a like click until
 * setPresenter has been called.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.FilmCommentContract;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;

import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewArg;

public class FilmCommentAdapter extends BindingListViewAdapter<FilmCommentVo> {


    /**
     * Stays null until setPresenter is called; clicks are ignored while it is null.
     */
    FilmCommentContract.FilmDetailViewModel presenter;

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The tag holds the Integer position set during binding, so its string form always
            // parses back to the same number.
            int pos =  Integer.valueOf(String.valueOf(v.getTag(R.id.object_tag)));
            if (null!=presenter){
                presenter.doClickLike(v,pos);

            }

        }
    };

    public FilmCommentAdapter(@NonNull ItemViewArg<FilmCommentVo> itemView) {
        super(itemView);
    }

    /**
     * Caches the item's like button on its root view and tags the button with the item position
     * so the click listener knows which comment was liked.
     */
    @Override
    public void onBindBinding(ViewDataBinding binding, int itemBinding, int layoutRes, int position, FilmCommentVo item) {
        super.onBindBinding(binding, itemBinding, layoutRes, position, item);
        View view=binding.getRoot();
        // The root's object_tag slot caches the like view, so findViewById runs only the first
        // time a row view is bound. The same key on the like view holds the position instead,
        // which is safe because they are different views.
        View likeView= ((View) view.getTag(R.id.object_tag));
        if (null==likeView){
            likeView=binding.getRoot().findViewById(R.id.item_ll_icon_like);
            view.setTag(R.id.object_tag,likeView);

        }
        // Set again on every bind, so a recycled row reports its current position rather than the
        // one it first showed.
        likeView.setTag(R.id.object_tag,position);
        likeView.setOnClickListener(clickListener);


    }
    public void setPresenter(FilmCommentContract.FilmDetailViewModel  presenter){

        this.presenter=presenter;
    }
}
