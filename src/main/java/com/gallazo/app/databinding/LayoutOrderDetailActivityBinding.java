/*
 * Holds final, public references to the views of the order-detail activity layout, plus a
 * BackWhiteHeadLayoutBinding for the header, all set once by a subclass through the constructor.
 * The fields form numbered families of containers, labels, values and notes. Alongside them are
 * the back image, header and footer layouts, items list, summary layout, total text and a divider.
 * Unlike the other bases in this package, it tells ViewDataBinding to reserve one observed
 * local-field slot. Nothing in this class reads or changes the views; it only gives typed access
 * to them.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public abstract class LayoutOrderDetailActivityBinding extends ViewDataBinding {

    public final MyImageView backImage;
    /**
     * The fifteen container fields are declared in alphabetical order of name, while the
     * constructor takes them in numeric order, so match fields by name, not by position.
     */
    public final MyLinearLayout containerEight;
    public final MyLinearLayout containerEleven;
    public final MyLinearLayout containerFifteen;
    public final MyLinearLayout containerFive;
    public final MyLinearLayout containerFour;
    public final MyLinearLayout containerFourteen;
    public final MyLinearLayout containerNine;
    public final MyLinearLayout containerOne;
    public final MyLinearLayout containerSeven;
    public final MyLinearLayout containerSix;
    public final MyLinearLayout containerTen;
    public final MyLinearLayout containerThirteen;
    public final MyLinearLayout containerThree;
    public final MyLinearLayout containerTwelve;
    public final MyLinearLayout containerTwo;
    /**
     * Holds a binding object rather than a view, so the header's views are reached through it and
     * not directly from this class.
     */
    public final BackWhiteHeadLayoutBinding headerBinding;
    public final MyRelativeLayout headerLayout;
    public final MyRelativeLayout footerLayout;
    /**
     * The label, note and value fields are all ImaTextView; totalText is the one MyTextView among
     * the text fields.
     */
    public final ImaTextView labelFive;
    public final ImaTextView labelFour;
    public final ImaTextView labelOne;
    public final ImaTextView labelThree;
    public final ImaTextView labelTwo;
    public final MyView dividerView;
    public final MyRecyclerView itemsList;
    public final ImaTextView noteEight;
    public final ImaTextView noteFive;
    public final ImaTextView noteFour;
    public final ImaTextView noteNine;
    public final ImaTextView noteOne;
    public final ImaTextView noteSeven;
    public final ImaTextView noteSix;
    public final ImaTextView noteThree;
    public final ImaTextView noteTwo;
    /**
     * The value fields are split around summaryLayout and totalText in the declarations. This
     * order has no effect, because each field is assigned by name. Nothing here links a value to
     * the container with the same number, and there are sixteen values but fifteen containers.
     */
    public final ImaTextView valueSeven;
    public final ImaTextView valueSix;
    public final ImaTextView valueThree;
    public final ImaTextView valueTwelve;
    public final ImaTextView valueTwo;
    public final MyLinearLayout summaryLayout;
    public final MyTextView totalText;
    public final ImaTextView valueEight;
    public final ImaTextView valueEleven;
    public final ImaTextView valueFifteen;
    public final ImaTextView valueFive;
    public final ImaTextView valueFour;
    public final ImaTextView valueFourteen;
    public final ImaTextView valueNine;
    public final ImaTextView valueOne;
    public final ImaTextView valueTen;
    public final ImaTextView valueThirteen;
    public final ImaTextView valueSixteen;

    /**
     * Takes one parameter per field. Many share a type, such as MyLinearLayout and ImaTextView, so
     * a subclass that passes two of them in swapped positions compiles and stores the wrong view.
     * Note that headerLayout sits between containerSeven and containerEight, and headerBinding
     * between containerEleven and containerTwelve.
     */
    public LayoutOrderDetailActivityBinding(DataBindingComponent c, View root,
            MyImageView backImage, MyLinearLayout containerOne, MyLinearLayout containerTwo,
            MyLinearLayout containerThree, MyLinearLayout containerFour, MyLinearLayout containerFive,
            MyLinearLayout containerSix, MyLinearLayout containerSeven, MyRelativeLayout headerLayout,
            MyLinearLayout containerEight, MyLinearLayout containerNine, MyLinearLayout containerTen,
            MyLinearLayout containerEleven, BackWhiteHeadLayoutBinding headerBinding, MyLinearLayout containerTwelve,
            MyLinearLayout containerThirteen, MyLinearLayout containerFourteen, MyLinearLayout containerFifteen,
            MyRecyclerView itemsList, MyRelativeLayout footerLayout, ImaTextView labelOne, ImaTextView labelTwo,
            ImaTextView labelThree, ImaTextView labelFour, ImaTextView labelFive, MyLinearLayout summaryLayout,
            ImaTextView valueOne, ImaTextView valueTwo, ImaTextView valueThree, ImaTextView valueFour,
            ImaTextView valueFive, ImaTextView valueSix, ImaTextView valueSeven, ImaTextView valueEight,
            ImaTextView valueNine, ImaTextView valueTen, ImaTextView valueEleven, ImaTextView valueTwelve,
            ImaTextView valueThirteen, ImaTextView valueFourteen, ImaTextView valueFifteen, ImaTextView valueSixteen,
            MyTextView totalText, ImaTextView noteOne, ImaTextView noteTwo, ImaTextView noteThree,
            ImaTextView noteFour, ImaTextView noteFive, ImaTextView noteSix, ImaTextView noteSeven,
            ImaTextView noteEight, ImaTextView noteNine, MyView dividerView) {
        // The 1 reserves a single observed local-field slot in ViewDataBinding, where the other
        // bases in this package pass 0, so a subclass has only local field id 0 to register
        // against.
        super(c, root, 1);
        this.backImage = backImage;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.containerThree = containerThree;
        this.containerFour = containerFour;
        this.containerFive = containerFive;
        this.containerSix = containerSix;
        this.containerSeven = containerSeven;
        this.headerLayout = headerLayout;
        this.containerEight = containerEight;
        this.containerNine = containerNine;
        this.containerTen = containerTen;
        this.containerEleven = containerEleven;
        // Every argument, including headerBinding, is stored as given, so a null argument becomes
        // a null field.
        this.headerBinding = headerBinding;
        this.containerTwelve = containerTwelve;
        this.containerThirteen = containerThirteen;
        this.containerFourteen = containerFourteen;
        this.containerFifteen = containerFifteen;
        this.itemsList = itemsList;
        this.footerLayout = footerLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.summaryLayout = summaryLayout;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.valueNine = valueNine;
        this.valueTen = valueTen;
        this.valueEleven = valueEleven;
        this.valueTwelve = valueTwelve;
        this.valueThirteen = valueThirteen;
        this.valueFourteen = valueFourteen;
        this.valueFifteen = valueFifteen;
        this.valueSixteen = valueSixteen;
        this.totalText = totalText;
        this.noteOne = noteOne;
        this.noteTwo = noteTwo;
        this.noteThree = noteThree;
        this.noteFour = noteFour;
        this.noteFive = noteFive;
        this.noteSix = noteSix;
        this.noteSeven = noteSeven;
        this.noteEight = noteEight;
        this.noteNine = noteNine;
        this.dividerView = dividerView;
    }
}
