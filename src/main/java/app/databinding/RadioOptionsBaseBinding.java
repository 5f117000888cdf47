/*
 * Abstract data-binding base for a screen with a toolbar, next and previous buttons, and a radio
 * group of six buttons stored as three option-and-image pairs. Extra getters expose some of these
 * fields under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioOptionsBaseBinding extends ViewDataBinding {

    public final Button nextButton;
    public final Button previousButton;

    public final RadioGroup radioGroup;
    public final MaterialRadioButton radioOption1;
    public final MaterialRadioButton radioOption1Image;
    public final MaterialRadioButton radioOption2;
    public final MaterialRadioButton radioOption2Image;
    public final MaterialRadioButton radioOption3;
    public final MaterialRadioButton radioOption3Image;
    public final Toolbar toolbar;

    public RadioOptionsBaseBinding(Object _bindingComponent, View _root, Button button, Button button2, RadioGroup radioGroup, MaterialRadioButton radioButton, MaterialRadioButton radioButton2, MaterialRadioButton radioButton3, MaterialRadioButton radioButton4, MaterialRadioButton radioButton5, MaterialRadioButton radioButton6, Toolbar toolbar) {
        // There are no observable local fields, hence the 0.
        super(_bindingComponent, _root, 0);
        // After the group, the radio button arguments alternate option then image: the first goes
        // to radioOption1, the second to radioOption1Image, and so on up to radioOption3Image.
        this.nextButton = button;
        this.previousButton = button2;
        this.radioGroup = radioGroup;
        this.radioOption1 = radioButton;
        this.radioOption1Image = radioButton2;
        this.radioOption2 = radioButton3;
        this.radioOption2Image = radioButton4;
        this.radioOption3 = radioButton5;
        this.radioOption3Image = radioButton6;
        this.toolbar = toolbar;
    }

    /**
     * The numbered getters map onto the pairs: getRadioOption4 returns radioOption1Image,
     * getRadioOption5 returns radioOption2Image and getRadioOption6 returns radioOption3Image.
     * getFirstButton and getSecondButton return the next and previous buttons.
     */
    public Button getFirstButton() { return nextButton; }
    public Button getSecondButton() { return previousButton; }
    public MaterialRadioButton getRadioOption4() { return radioOption1Image; }
    public MaterialRadioButton getRadioOption5() { return radioOption2Image; }
    public MaterialRadioButton getRadioOption6() { return radioOption3Image; }
}
