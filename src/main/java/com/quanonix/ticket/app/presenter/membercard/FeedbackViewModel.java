/*
 * Collects feedback content, optional contact text and a comment type from bound fields, validates
 * them, and sends them as a comment request through the film comment service. submit builds the
 * request, stops with a toast on bad input, and hands the outcome to FeedbackSubmitCallback.
 * onDestroy cancels requests tagged with this model's hashCode.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.biz.rpc.FilmCommentServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;

public class FeedbackViewModel extends BaseViewModel {

    public static final String TAG = FeedbackViewModel.class.getSimpleName();
    public ObservableField<String> contentField = new ObservableField<>();
    public ObservableField<String> contactField = new ObservableField<>();
    /**
     * Defaults to SUGGESTED_USE until setCommentType replaces it. The value is copied into each
     * request that submit builds.
     */
    public ObservableField<String> commentTypeField = new ObservableField<>("SUGGESTED_USE");

    private FilmCommentService commentService = (FilmCommentService) ShawshankServiceManager.getSafeShawshankService(FilmCommentService.class.getName(),
            FilmCommentServiceImpl.class.getName());

    public FeedbackViewModel(Activity activity) {
        super(activity);
    }

    public void setCommentType(String commentType) {
        commentTypeField.set(commentType);
    }

    public void submit() {
        FilmSaveSubCommentRequest request = new FilmSaveSubCommentRequest();
        request.targetId = "FEEDBACK";
        request.targetType = "FEEDBACK";
        request.commentType = commentTypeField.get();
        // Validation runs before the service is touched, so rejected input sends nothing.
        if (StringUtils2.isEmpty(contentField.get())) {
            AppUtils.getInstance().showToastMessage(activity, TicketBaseApplication.getResString(R.string.problem_not_empty));
            return;
        }
        String trim = contentField.get().trim();
        // Length is measured after trimming. For example, "  abcd  " trims to 4 characters and is
        // rejected, while anything from 5 to 800 characters passes.
        if (trim.length() < 5 || trim.length() > 800) {
            AppUtils.getInstance().showToastMessage(activity, TicketBaseApplication.getResString(R.string.problem_input_tip));
            return;
        }
        request.content = trim;
        // contacts stays unset on the request when the contact field is empty.
        if (!StringUtils2.isEmpty(contactField.get())) {
            request.contacts = contactField.get();
        }
        if (commentService != null) {
            commentService.saveSubComment(hashCode(), request, new FeedbackSubmitCallback(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (commentService != null) {
            // Cancels by the same hashCode tag that submit used for its request.
            commentService.cancel(hashCode());
        }
    }
}
