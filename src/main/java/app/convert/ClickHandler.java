/*
 * Serves as one click listener for three actions chosen by kind, with receiver and argument cast
 * to suit each action: a file row opens a PDF, a share button sends it, and the first-run dialog
 * button records that the first run is over. Opening and sharing both turn the file into a content
 * URI through the FileProvider authority packageName plus .provider, so other apps can read it.
 * The dialog branch runs ContextActions.perform, saves the flag and then dismisses the dialog.
 */
package app.convert;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import helpers.ContextActions;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// kind 0 opens a PDF, 1 shares it, anything else closes the first-run dialog.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; kinds 0 and 1 expect a FileListAdapter receiver with a
     * File argument, any other kind a DialogListener with an AlertDialog.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ClickHandler(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        View clickedView = view;
        Object obj = this.argument;
        Object owner = this.receiver;
        switch (this.kind) {
            case 0:
                // The click goes to the adapter's itemClickListener, which must be a
                // FileListFragment for this cast to hold.
                FileListAdapter fileListAdapter = (FileListAdapter) owner;
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(fileListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(file, "$file");
                FileListFragment fileListFragment = (FileListFragment) fileListAdapter.itemClickListener;
                fileListFragment.getClass();
                // getUriForFile throws if the file lies outside the paths the provider declares.
                Uri pdfUri = FileProvider.getUriForFile(fileListFragment.requireContext(), fileListFragment.requireContext().getPackageName() + ".provider", file);
                Context fragmentContext = fileListFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(pdfUri, "uri");
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(pdfUri, "application/pdf");
                // Grants read permission on the URI to the viewer.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    // If no installed app handles the PDF type, startActivity throws and a short
                    // toast is shown instead.
                    fragmentContext.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(fragmentContext, "No PDF reader apps found", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                FileListAdapter shareAdapter = (FileListAdapter) owner;
                File sharedFile = (File) obj;
                int viewType = FileViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(shareAdapter, "this$0");
                Intrinsics.checkNotNullParameter(sharedFile, "$file");
                Context context = clickedView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                // A file that no longer exists is skipped silently: no share sheet and no message.
                if (sharedFile.exists()) {
                    Uri shareUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", sharedFile);
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("application/pdf");
                    shareIntent.putExtra("android.intent.extra.STREAM", shareUri);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // This first chooser intent is used only to query the resolving activities;
                    // the one started below is built fresh with a different title.
                    Intent createChooser = Intent.createChooser(shareIntent, "Share File");
                    // Each resolving app is granted read and write on the URI, since chooser targets
                    // may not inherit the flag.
                    List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(createChooser, PackageManager.MATCH_DEFAULT_ONLY);
                    Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "context.packageManager.q\u2026nager.MATCH_DEFAULT_ONLY)");
                    for (ResolveInfo resolveInfo : queryIntentActivities) {
                        context.grantUriPermission(resolveInfo.activityInfo.packageName, shareUri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    context.startActivity(Intent.createChooser(shareIntent, "Share PDF file"));
                    return;
                }
                return;
            default:
                DialogListener dialogListener = (DialogListener) owner;
                Dialog dialog = (AlertDialog) obj;
                Intrinsics.checkNotNullParameter(dialogListener, "$listener");
                ConvertFragment convertFragment = (ConvertFragment) dialogListener;
                // The listener must be a ConvertFragment; its context drives both the
                // ContextActions call and the preference lookup.
                ContextActions.perform(convertFragment.requireContext());
                SharedPreferences sharedPreferences = convertFragment.requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences.edit()");
                // Setting isFirstRun to false in MyPrefs marks the first run as done; apply writes
                // asynchronously, so the dialog closes without waiting for the disk.
                edit.putBoolean("isFirstRun", false);
                edit.apply();
                dialog.dismiss();
                return;
        }
    }
}
