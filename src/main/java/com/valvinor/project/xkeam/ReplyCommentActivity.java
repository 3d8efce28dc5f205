/*
 * Shows one comment with its author, text and age, lists the replies to it, and lets a logged-in
 * user post a new reply. onCreate fills the header from the Comment passed in the intent and
 * starts the first reply load. On success or failure that load calls populateListReplyComments,
 * which builds the adapter, attaches the load-more footer and installs the scroll listener.
 * Scrolling near the end then calls loadMoreComments, which pages onward from the last response's
 * getLast value. The footer is removed once that value drops below -3. Sending a reply posts
 * through RestClient and appends the returned comment to the adapter.
 */
package com.valvinor.project.xkeam;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.valvinor.project.xkeam.adapter.ListCommentAdapter;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.ReplyCommentLoader;
import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.model.Comment;
import com.valvinor.project.xkeam.model.ReturnListComment;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.DialogUtils;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;

public class ReplyCommentActivity extends BaseActivity
  implements View.OnClickListener, View.OnFocusChangeListener
{

  @Bind(R.id.image_avatar)
  ImageView mAvatarImage;

  @Bind(R.id.button_back)
  ImageButton mBackButton;

  @Bind(R.id.text_comment)
  TextView mCommentText;

  @Bind(R.id.text_input_comment)
  EditText mCommentInput;

  @Bind(R.id.list_comments)
  ListView mCommentList;

  @Bind(R.id.text_name)
  TextView mNameText;

  @Bind(R.id.button_send_comment)
  TextView mSendCommentButton;

  @Bind(R.id.text_time)
  TextView mTimeText;
  /**
   * Rebuilt by each call to populateListReplyComments; null until the first load finishes, which
   * is why updateListReplyComments and loadMoreComments check it.
   */
  private ListCommentAdapter mAdapter;

  private Comment mComment;

  /**
   * Holds whichever ReplyCommentLoader ran last, first the initial load and then each page load.
   */
  private ReplyCommentLoader mLoader;

  /**
   * True from the moment a page load starts until its callback runs, so repeated idle scroll stops
   * cannot start overlapping loads.
   */
  private boolean mLoadingMore;

  /**
   * Inflated once and reused, so the add and remove calls always refer to the same footer
   * instance.
   */
  private View mFooterLoadMore;

  /**
   * Latest page response; its getLast value is both the start for the next page and the signal
   * that paging has ended.
   */
  private ReturnListComment mReturnListReplyComments;

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reply_comment);
    ButterKnife.bind(this);
    // Without a comment there is nothing to show, so the activity closes; the return matters
    // because every later step dereferences mComment.
    this.mComment = ((Comment)getIntent().getSerializableExtra("comment"));
    if (this.mComment == null) {
      finish();
      return;
    }
    this.mFooterLoadMore = getLayoutInflater().inflate(R.layout.footer_load_more, null);
    ImageUtils.showImage(this.mComment.getUser().getAvatar(), this.mAvatarImage);
    this.mNameText.setText(this.mComment.getUser().getName());
    this.mCommentText.setText(this.mComment.getMessage());
    this.mTimeText.setText(Util.diffTime(this.mComment.getTimestamp()));
    this.mBackButton.setOnClickListener(this);
    this.mSendCommentButton.setOnClickListener(this);
    this.mCommentInput.setOnFocusChangeListener(this);
    this.mAvatarImage.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        AppNavigation.showProfile(ReplyCommentActivity.this, ReplyCommentActivity.this.mComment.getUser());
      }
    });
    this.mCommentInput.addTextChangedListener(new TextWatcher()
    {
      public void beforeTextChanged(CharSequence s, int start, int count, int after)
      {
      }

      // Recolors the send button on each edit: text that is blank after trimming gets one color
      // and anything else gets the other, so the button looks inactive while there is nothing to
      // send.
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {
        String comment = s.toString();
        if (comment.trim().isEmpty())
          ReplyCommentActivity.this.mSendCommentButton.setTextColor(Color.parseColor("#9B9B9B"));
        else
          ReplyCommentActivity.this.mSendCommentButton.setTextColor(Color.parseColor("#ff6699ff"));
      }

      public void afterTextChanged(Editable s)
      {
      }
    });
    loadReplyComments();
  }

  /**
   * The first page is requested with -2 as its starting value. The replies it returns replace the
   * comment's reply list before the adapter is built from that list.
   */
  private void loadReplyComments()
  {
    mLoader = new ReplyCommentLoader(this, this.mComment.getId(), -2, new OnProcessDoneListener<ReturnListComment>()
    {
      public void onSuccess(ReturnListComment data)
      {
        ReplyCommentActivity.this.mReturnListReplyComments = data;
        ReplyCommentActivity.this.mComment.setReplyComments(ReplyCommentActivity.this.mReturnListReplyComments.getComments());
        ReplyCommentActivity.this.populateListReplyComments();
        // Worked case: getLast of -4 is below -3, so the footer goes; -3 or higher keeps it and
        // leaves paging to loadMoreComments.
        if (((ReplyCommentActivity.this.mReturnListReplyComments == null) || (ReplyCommentActivity.this.mReturnListReplyComments.getLast() < -3))) {
          if (ReplyCommentActivity.this.mCommentList.getFooterViewsCount() == 1) {
            // On releases before KitKat the adapter is set again before the footer is removed, as
            // is also done in loadMoreComments.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
              ReplyCommentActivity.this.mCommentList.setAdapter(ReplyCommentActivity.this.mAdapter);
            }
            ReplyCommentActivity.this.mCommentList.removeFooterView(ReplyCommentActivity.this.mFooterLoadMore);
          }
        }
      }

      // A failed first load still builds the list, from whatever reply list the passed-in comment
      // already carried.
      public void onFailure(String error)
      {
        ReplyCommentActivity.this.populateListReplyComments();
      }
    });
    this.mLoader.execute();
  }

  public void onFocusChange(View v, boolean hasFocus)
  {
    if ((hasFocus) && (!this.mApp.isUserLoggedIn()))
    {
      DialogUtils.showLoginDialog(this);
      v.clearFocus();
    }
  }

  /**
   * Whitespace is cleaned with Util.clearLineWhiteSpace first, and the checks run in this order:
   * login, then non-blank text, then the 1024-character limit. Blank text after login does nothing
   * at all.
   */
  private void sendComment()
  {
    String content = Util.clearLineWhiteSpace(this.mCommentInput.getText().toString());
    if (!this.mApp.isUserLoggedIn())
      DialogUtils.showLoginDialog(this);
    else if (!content.trim().isEmpty())
    {
      if (content.length() > 1024) {
        NotificationUtils.showToast(this, "Nội dung tin nhắn của bạn không được quá 1024 ký tự!");
      }
      else {
        // The send button's listener is removed while the post is in flight so further taps cannot
        // post the same reply twice; both callbacks put it back.
        this.mSendCommentButton.setOnClickListener(null);
        RestClient.postComment(this, this.mComment.getId(), this.mApp.getUserProfile().getId(), content, null, 1, new OnProcessDoneListener<Comment>()
        {
          public void onSuccess(Comment data)
          {
            ReplyCommentActivity.this.updateListReplyComments(data);
            NotificationUtils.showToast(ReplyCommentActivity.this, "Trả lời bình luận thành công");
            Util.hideKeyboard(ReplyCommentActivity.this);
            ReplyCommentActivity.this.mSendCommentButton.setOnClickListener(ReplyCommentActivity.this);
          }

          public void onFailure(String error)
          {
            NotificationUtils.showToast(ReplyCommentActivity.this, "Có lỗi xảy ra. Xin hãy thử lại!");
            ReplyCommentActivity.this.mSendCommentButton.setOnClickListener(ReplyCommentActivity.this);
          }
        });
        // The analytics event is logged as soon as the post starts, before its result is known.
        FlurryAgent.logEvent("Comment: Reply Comment");
      }
    }
  }

  /**
   * Clearing the input fires the text watcher, which recolors the send button for empty text. If
   * no adapter exists yet, the new reply is not shown.
   */
  private void updateListReplyComments(Comment newReplyComment) {
    this.mCommentInput.setText("");
    if (this.mAdapter != null) {
      this.mAdapter.add(newReplyComment);
      this.mAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Each call creates a fresh adapter over the comment's current reply list. The footer is added
   * only when none is present, so a second call does not stack a duplicate. The scroll listener is
   * replaced as well.
   */
  private void populateListReplyComments()
  {
    this.mAdapter = new ListCommentAdapter(this, R.layout.list_comment_with_reply_item, this.mComment.getReplyComments(), this.mComment.getId(), true, new OnProcessDoneListener<Comment>()
    {
      public void onSuccess(Comment data)
      {
        ReplyCommentActivity.this.mAdapter.notifyDataSetChanged();
      }

      public void onFailure(String error)
      {
      }
    }
    , null);
    this.mCommentList.setAdapter(this.mAdapter);
    if (this.mCommentList.getFooterViewsCount() == 0) {
      this.mCommentList.addFooterView(this.mFooterLoadMore);
    }
    this.mCommentList.setOnScrollListener(new EndlessScrollListener());
  }

  public void onClick(View v)
  {
    switch (v.getId())
    {
    default:
      break;
    case R.id.button_back:
      onBackPressed();
      break;
    case R.id.button_send_comment:
      sendComment();
    }
  }

  /**
   * When the screen was opened from a push notification there may be no screen beneath it, so back
   * goes to the main screen instead of the default behaviour.
   */
  public void onBackPressed()
  {
    if (getIntent().getBooleanExtra("from_push_notification", false))
    {
      AppNavigation.goToMain(this);
      finish();
    }
    else {
      super.onBackPressed();
    }
  }

  /**
   * Does nothing before the first adapter exists or while a page is loading. A next page is
   * requested only when the last response exists and its getLast is at least -3, for example -3 or
   * 12, passing that value as the start. Otherwise, e.g. getLast of -4 or no response at all, the
   * footer is removed if present. Loaded comments are appended to the comment's reply list and the
   * adapter is then notified.
   */
  private void loadMoreComments() {
    if (this.mAdapter != null && !this.mLoadingMore) {
      if (((this.mReturnListReplyComments != null) && !(this.mReturnListReplyComments.getLast() < -3)))
      {
        this.mLoader = new ReplyCommentLoader(this, this.mComment.getId(), this.mReturnListReplyComments.getLast(), new OnProcessDoneListener<ReturnListComment>()
        {
          public void onSuccess(ReturnListComment data)
          {
            ReplyCommentActivity.this.mLoadingMore = false;
            ReplyCommentActivity.this.mReturnListReplyComments = data;
            ReplyCommentActivity.this.mComment.getReplyComments().addAll(data.getComments());
            ReplyCommentActivity.this.mAdapter.notifyDataSetChanged();
          }

          public void onFailure(String error)
          {
            ReplyCommentActivity.this.mLoadingMore = false;
          }
        });
        // The flag is set before execute so a second scroll event arriving during the load is
        // already blocked.
        this.mLoadingMore = true;
        this.mLoader.execute();
      }
      else if (this.mCommentList.getFooterViewsCount() == 1) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
          this.mCommentList.setAdapter(this.mAdapter);
        }
        this.mCommentList.removeFooterView(this.mFooterLoadMore);
      }
    }
  }

  /**
   * Only the move to the idle scroll state is used; onScroll is left empty so paging is checked
   * once per stop rather than on every scroll frame.
   */
  class EndlessScrollListener
    implements AbsListView.OnScrollListener
  {
    public EndlessScrollListener()
    {
    }

    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
      int count = ReplyCommentActivity.this.mCommentList.getCount();

      // getCount includes the footer, so with 30 rows the load
      // starts once the last visible position reaches 20. Every idle stop in that range calls
      // loadMoreComments again.
      if ((scrollState == SCROLL_STATE_IDLE) && (ReplyCommentActivity.this.mCommentList.getLastVisiblePosition() >= count - 10))
        ReplyCommentActivity.this.loadMoreComments();
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
    }
  }
}
