/*
 * Reads the film and any earlier comment from the launching intent, fills the bound layout and
 * wires two click handlers. The send click either posts a new comment or updates the existing one.
 * The edit click asks for confirmation before removal. All three requests go through one
 * FilmCommentService, are tagged with the activity's hashCode, share the done callback and are
 * cancelled in onDestroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.extras.request.FilmCommentIntents;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.request.FilmRemoveCommentRequest;
import com.quanonix.ticket.biz.request.FilmUpdateCommentRequest;
import com.quanonix.ticket.biz.requestMo.AddFilmCommentMo;
import com.quanonix.ticket.biz.rpc.FilmCommentServiceImpl;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.binding.FilmCommentBinding;
import com.quanonix.ticket.binding.HeaderWidthRightTextBinding;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

/**
 * Writes the user's comment on a film (a score of 1 to 5 stars, sent out of 10, and a text), or
 * edits or removes the one written before. Success closes the page with RESULT_OK.
 */
public class FilmCommentActivity extends TicketActivity<FilmCommentBinding> {

    /**
     * May be null. Then the title falls back to a fixed string and no new comment can be posted.
     */
    FilmSimpleVo film;
    /**
     * Null means a new comment. Non-null switches the page to edit mode and shows the delete bar.
     */
    FilmCommentVo comment;
    private FilmCommentService commentService;
    /** Any successful change closes the page for the opener to reload. */
    final ResultCallback<BaseMo> done = new ResultCallback<BaseMo>() {
        public void onStart() {
        }

        public void onCache(boolean hitCache, BaseMo cached) {
        }

        public void onSuccess(BaseMo result) {
            setResult(RESULT_OK);
            finish();
        }

        public void onFail(int resultCode, int returnCode, String message) {
            // On failure the page stays open and shows the server's message.
            AppUtils.getInstance().showToastMessage(FilmCommentActivity.this, message);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // params must be non-null, because its fields are read right away.
        FilmCommentIntents params = FilmCommentIntents.parse(getIntent());
        film = params.film;
        comment = params.filmComment;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_film_comment);
        super.onCreate(savedInstanceState);
        // The service is looked up by interface name together with an implementation class name.
        commentService = (FilmCommentService) ShawshankServiceManager.getSafeShawshankService(
                FilmCommentService.class.getName(), FilmCommentServiceImpl.class.getName());
        binding.setCommentTitle(film != null ? film.getFilmName() : getString(R.string.write_comment));
        binding.afcLlDeleteBar.setVisibility(comment == null ? View.GONE : View.VISIBLE);
        if (comment != null) {
            binding.tvFilmComment.setText(comment.getContent());
            try {
                // The stored score is out of 10 and the bar shows stars, so it is halved: "8"
                // shows 4 stars.
                binding.rbFilmCommentRating.setRating(Float.parseFloat(comment.getRate()) / 2);
            } catch (NumberFormatException e) {
                // an unreadable score leaves the stars empty
            }
        }
        binding.setOnCommentClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        ((HeaderWidthRightTextBinding) DataBindingUtil.getBinding(findViewById(R.id.afc_header))).mIcon.setText(R.string.comment_send);
        // The edit click only opens the removal prompt.
        binding.setOnEditClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmRemove();
            }
        });
    }

    final void submit() {
        String content = binding.tvFilmComment.getText().toString().trim();
        // Stars are doubled to the 10-point score, so 3.5 stars become 7.0.
        float rate = binding.rbFilmCommentRating.getRating() * 2;
        // Blank text or zero stars is refused before any request is made.
        if (TextUtils.isEmpty(content) || rate <= 0) {
            AppUtils.getInstance().showToastMessage(this, getString(R.string.please_fill_comment));
        } else if (comment == null) {
            // With no film there is nothing to post to, so the tap does nothing and shows no
            // message.
            if (film != null) {
                commentService.postFilmComment(hashCode(), new AddFilmCommentMo(film.getFilmId(), rate, content), done);
            }
        } else {
            FilmUpdateCommentRequest request = new FilmUpdateCommentRequest();
            request.commentId = comment.getCommentId();
            // String.valueOf on a float keeps the decimal, so 7 is sent as "7.0".
            request.rate = String.valueOf(rate);
            request.content = content;
            commentService.updateComment(hashCode(), request, done);
        }
    }

    final void confirmRemove() {
        CommonDialogs.getInstance().showPrompt(this, getString(R.string.want_delete_your_comment),
                getString(R.string.cancel), getString(R.string.ensure), new DialogActionListener() {
                    @Override
                    public void onClickLeft() {
                    }

                    @Override
                    public void onClickRight() {
                        FilmRemoveCommentRequest request = new FilmRemoveCommentRequest();
                        // comment must be non-null here, because its id is read without a check.
                        request.commentId = comment.getCommentId();
                        commentService.removeComment(hashCode(), request, done);
                    }
                }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled with the same hashCode tag, so that pending callbacks do not call finish or
        // show a toast after destroy.
        commentService.cancel(hashCode());
    }
}
