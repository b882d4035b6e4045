package databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.castle.exceltopdfconverter.databinding.ActivityConvertBinding;
import com.google.android.gms.ads.AdView;

/**
 * Binding of fragment_home.xml; the same views also stand under the names the conversion code
 * reads (the file name in the title, the status in the details, the step in the level line).
 */
public final class FragmentHomeBinding extends ActivityConvertBinding {
    /**
     * adView exists only here, not in the parent, so code typed as ActivityConvertBinding can't
     * reach it.
     */
    public final AdView adView;
    public final Button btnConvert;
    public final ImageView imageDot;
    public final ImageButton imgChoose;
    public final ImageButton imgEdit;
    public final TextView txtDetails;
    public final TextView txtLevel;
    public final TextView txtPageSize;
    public final TextView txtTittle;

    public FragmentHomeBinding(LinearLayout root, AdView adView, Button btnConvert, ImageView imageDot,
            ImageButton imgChoose, ImageButton imgEdit, ProgressBar progressBar, TextView txtDetails,
            TextView txtLevel, TextView txtPageSize, TextView txtTittle) {
        // Maps the layout names onto the shared ones: txtTittle to fileNameText, txtDetails to
        // statusText, txtLevel to subtitleText, txtPageSize to label, imageDot to imageButton and
        // shareButton.
        super(root, txtTittle, txtDetails, txtLevel, txtPageSize, btnConvert, (ImageButton) imageDot, progressBar);
        this.adView = adView;
        this.btnConvert = btnConvert;
        this.imageDot = imageDot;
        this.imgChoose = imgChoose;
        this.imgEdit = imgEdit;
        this.txtDetails = txtDetails;
        this.txtLevel = txtLevel;
        this.txtPageSize = txtPageSize;
        this.txtTittle = txtTittle;
    }
}
