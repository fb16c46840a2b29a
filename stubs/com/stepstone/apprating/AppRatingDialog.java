// Replaces the app rating dialog library (not served here): five stars with their note, a comment
// and two buttons, handing the result to the activity as its RatingDialogListener.
package com.stepstone.apprating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.stepstone.apprating.listener.RatingDialogListener;

import java.util.List;

public class AppRatingDialog {
    public static class Builder {
        private String positiveButtonText, negativeButtonText, title, description, hint;
        private List<String> noteDescriptions;
        private int defaultRating;

        public Builder setPositiveButtonText(String text) {
            positiveButtonText = text;
            return this;
        }

        public Builder setNegativeButtonText(String text) {
            negativeButtonText = text;
            return this;
        }

        public Builder setNoteDescriptions(List<String> notes) {
            noteDescriptions = notes;
            return this;
        }

        public Builder setDefaultRating(int rating) {
            defaultRating = rating;
            return this;
        }

        public Builder setTitle(String text) {
            title = text;
            return this;
        }

        public Builder setDescription(String text) {
            description = text;
            return this;
        }

        public Builder setHint(String text) {
            hint = text;
            return this;
        }

        /**
         * Returns a plain AlertDialog here and takes the listener only from the activity, whereas
         * the library returns its own AppRatingDialog fragment for the caller to show.
         */
        public AlertDialog create(Activity activity) {
            final RatingDialogListener listener = (RatingDialogListener) activity;
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView descriptionView = new TextView(activity);
            descriptionView.setText(description);
            layout.addView(descriptionView);
            final RatingBar stars = new RatingBar(activity);
            stars.setNumStars(5);
            stars.setStepSize(1);
            layout.addView(stars, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            final TextView note = new TextView(activity);
            layout.addView(note);
            stars.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    note.setText(rating < 1 ? "" : noteDescriptions.get((int) rating - 1));
                }
            });
            stars.setRating(defaultRating);
            final EditText comment = new EditText(activity);
            comment.setHint(hint);
            layout.addView(comment);
            return new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setView(layout)
                    .setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            listener.onPositiveButtonClicked((int) stars.getRating(), comment.getText().toString());
                        }
                    })
                    .setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            listener.onNegativeButtonClicked();
                        }
                    })
                    .create();
        }
    }
}
