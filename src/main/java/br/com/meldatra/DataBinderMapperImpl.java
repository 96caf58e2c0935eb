/*
 * Turns an inflated, tagged root view into the generated binding object for one of a fixed set of
 * layouts, as a DataBinderMapper the data binding library calls with a view and an int key. The
 * key is looked up in LAYOUT_IDS to get a case number from 1 to 14. Inside that case, the root
 * view's tag string picks the screen-size or orientation variant. Many branches gather child views
 * with ViewDataBinding.mapBindings, build the variant, mark all its flags dirty, clear tags and
 * call invalidateAll before returning it. Other branches only call a one-argument constructor.
 */
package br.com.meldatra;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentContainerView;

import app.list.binding.ValidarBindingSw320dpImpl;
import app.list.binding.CustomDialogConfirmarHumorBinding;
import app.list.binding.QrcodeBindingImpl;
import app.list.binding.QrcodeBindingLandImpl;
import app.list.binding.QrcodeBindingSw320dpImpl;
import app.list.binding.QrcodeBindingSw480dpImpl;
import app.list.binding.ValidarBindingSw480dpImpl;
import app.list.binding.FacialBindingImpl;
import app.list.binding.FacialBindingLandImpl;
import app.list.binding.FacialBindingSw320dpImpl;
import app.list.binding.FacialBindingSw480dpImpl;
import app.list.binding.HumorBindingLandImpl;
import app.list.binding.CustomSearchViewBindingImpl;
import app.list.binding.CustomDialogConfirmarHumorBindingImpl;
import app.list.binding.CentroCustoBindingImpl;
import app.list.binding.DescansoBindingImpl;
import app.list.binding.DescansoBindingLandImpl;
import app.list.binding.DescansoBindingSw480dpImpl;
import app.list.binding.DescansoBindingSw320dpImpl;
import app.list.binding.HumorBindingImpl;
import app.list.binding.HumorBindingSw320dpImpl;
import app.list.binding.HumorBindingSw480dpImpl;
import app.list.binding.CamposHumorBinding;
import app.list.binding.CamposHumorBindingImpl;
import app.list.binding.SplashBindingImpl;
import app.list.binding.RowHeaderViews;
import app.list.binding.ActivityMainBindingSw480dpImpl;
import app.list.binding.ActivityMainBindingLandImpl;
import app.list.binding.ActivityMainBindingSw320dpImpl;
import app.list.binding.ActivityMainBindingImpl;
import app.list.binding.TipoMarcacaoBindingLandImpl;
import app.list.binding.TipoMarcacaoBindingSw480dpImpl;
import app.list.binding.TipoMarcacaoBindingSw320dpImpl;
import app.list.binding.TipoMarcacaoBindingImpl;
import app.list.binding.CentroCustoBindingSw320dpImpl;
import app.list.binding.CustomDialogConfirmarExtraBindingImpl;
import app.list.binding.CentroCustoBindingSw480dpImpl;
import app.list.binding.SearchViewBinding;
import app.list.binding.ValidarBindingLandImpl;
import app.list.binding.ValidarBindingImpl;
import app.list.binding.CardViewCentroCustoBindingImpl;

import br.com.meldatra.model.camera.FaceView;

import com.google.android.material.divider.MaterialDivider;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import io.fotoapparat.view.CameraView;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Keeps no instance state. Everything it reads is the static LAYOUT_IDS table and the arguments of
 * each call, so the results of one call do not depend on earlier calls. The two getDataBinder
 * overloads and collectDependencies are final, so a subclass can change neither the key lookup nor
 * the per-layout construction.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each accepted key to a case number in getDataBinder's switch, from 1 to 14 with no
     * gaps. The value 0 is never stored, because SparseIntArray.get returns 0 for an absent key
     * and both overloads treat any result not above 0 as unknown. The field is public, static and
     * not wrapped, so a put made elsewhere would change which keys reach the switch.
     */
    public static final SparseIntArray LAYOUT_IDS;

    static {
        // An initial capacity of 0xe = 14 matches the fourteen entries put below, so filling the
        // table needs no regrowth. Adding another layout only makes the array grow; it does not
        // fail.
        SparseIntArray ids = new SparseIntArray(0xe);
        LAYOUT_IDS = ids;
        // ids and LAYOUT_IDS are the same object, so the first put through the local and the rest
        // through the field fill one table. Example: a call with key 0x7f0c0080 reads 14 and
        // reaches the validar case, while 0x7f0c001d, which is not put here, reads 0 and the call
        // returns null.
        ids.put(0x7f0c001c, 1);
        LAYOUT_IDS.put(0x7f0c001e, 2);
        LAYOUT_IDS.put(0x7f0c001f, 3);
        LAYOUT_IDS.put(0x7f0c0022, 4);
        LAYOUT_IDS.put(0x7f0c0026, 5);
        LAYOUT_IDS.put(0x7f0c0027, 6);
        LAYOUT_IDS.put(0x7f0c0028, 7);
        LAYOUT_IDS.put(0x7f0c0029, 8);
        LAYOUT_IDS.put(0x7f0c0039, 9);
        LAYOUT_IDS.put(0x7f0c003a, 10);
        LAYOUT_IDS.put(0x7f0c0077, 11);
        LAYOUT_IDS.put(0x7f0c007b, 12);
        LAYOUT_IDS.put(0x7f0c007e, 13);
        LAYOUT_IDS.put(0x7f0c0080, 14);
    }

    /**
     * Builds a new one-element list on each call, holding a fresh mapper from the
     * androidx.databinding.library.baseAdapters package. Nothing is cached, so callers that
     * compare the returned lists or mappers by identity see a different object every time.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The raw ArrayList is sized for its single entry and is returned as
        // List<DataBinderMapper> through an unchecked conversion. Adding a second dependency only
        // needs another add here; the capacity is a hint, not a limit.
        ArrayList mappers = new ArrayList(1);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappers;
    }

    /**
     * Resolves the view in three stages: the key becomes a case number through LAYOUT_IDS, the
     * root's tag is checked for null, and the tag string is matched against each variant of that
     * case. The result is typed only as ViewDataBinding, so callers cast it to the class of the
     * layout they inflated.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        // An absent key yields 0, the SparseIntArray default, so unknown keys skip everything
        // below. They reach the final return null without the view or its tag being read.
        int layoutIndex = LAYOUT_IDS.get(i);
        if (layoutIndex > 0) {
            // The tag is read as a plain Object. Every branch compares it by calling equals on a
            // string literal, so a tag that is not a String never matches and ends in that case's
            // IllegalArgumentException, not in a ClassCastException.
            Object tag = view.getTag();
            // A known key with an untagged root fails here, before any case runs, with a
            // RuntimeException. A tag that is present but wrong is reported later, by the
            // IllegalArgumentException of the chosen case.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Cases run from 14 down to 1. Neither their order nor the order of the tag tests
            // inside each case affects the result, because every test is an exact match on a
            // distinct string and each match returns or throws.
            switch (layoutIndex) {
                // LAYOUT_IDS only yields 1 to 14, and each of those numbers has its own case.
                // Default is reached only if a number is added to the table without a matching
                // case; the switch is then left and the method returns null.
                default:
                    break;

                // The four validar variants differ only in the view table passed to mapBindings and in the
                // binding class. Their slot layout is identical.
                case 14:
                    // Each tag string joins a layout folder, the layout name and a _0 suffix. The
                    // folder part is all that separates the four validar variants, so the same
                    // layout name under a folder not tested here ends in the
                    // IllegalArgumentException at the end of this case.
                    if ("layout-sw320dp/validar_0".equals(tag)) {
                        // The count given to mapBindings is one more than the highest slot read below: 8
                        // here, slots 0 to 7, with the button in slot 7. All four validar variants
                        // share this count and slot order, so a slot change has to be made in all
                        // four, and a new slot 8 needs the count raised to 9.
                        Object views[] = ViewDataBinding.mapBindings(null, view, 8, null, ValidarBindingSw320dpImpl.idMap);
                        // mapBindings returns Object[], so each slot is cast to the type the
                        // layout holds there. A view of another type in slot 7 throws
                        // ClassCastException here, before the binding is built, while an empty
                        // slot casts to null and reaches the constructor as null.
                        AppCompatButton button = (AppCompatButton)views[7];
                        Object header = views[1];
                        SearchViewBinding searchViewBinding;
                        // Slot 1 holds the root view of an included search header. When it is
                        // present, SearchViewBinding.bindRoot builds a binding from it; when the
                        // slot is empty, the constructor receives null, so the binding class has
                        // to accept a missing header.
                        if (header != null) {
                            searchViewBinding = SearchViewBinding.bindRoot((View)header);
                        } else {
                            searchViewBinding = null;
                        }
                        LinearLayout content = (LinearLayout)views[2];
                        TextView firstLabel = (TextView)views[3];
                        TextView secondLabel = (TextView)views[4];
                        TextView thirdLabel = (TextView)views[5];
                        TextView fourthLabel = (TextView)views[6];
                        ValidarBindingSw320dpImpl binding = new ValidarBindingSw320dpImpl(null, view, button, searchViewBinding);
                        // -1L sets all 64 bits of the flag word, so every bit test on it reads as
                        // set. It is assigned right after construction, before slot 0's tag is
                        // cleared and before setRootTag and invalidateAll run.
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout)views[0]).setTag(null);
                        // setRootTag gets the root view only after the tags are cleared, and always before
                        // invalidateAll. Branches that store the binding with setTag(0x7f09008c, ...) call invalidateAll
                        // without calling setRootTag.
                        binding.setRootTag(view);
                        // invalidateAll is the last step, after the flags, the cleared tags and
                        // the root tag are in place, so the rebinding it requests starts from a
                        // fully set up object.
                        binding.invalidateAll();
                        return binding;
                    }
                    if ("layout-land/validar_0".equals(tag)) {
                        // The land variant reads its id table from a field named viewIndexById,
                        // while the sw320dp and sw480dp variants use idMap. Each branch has to
                        // name the field as its own binding class declares it, so a copied branch
                        // needs this argument renamed.
                        Object views[] = ViewDataBinding.mapBindings(null, view, 8, null, ValidarBindingLandImpl.viewIndexById);
                        AppCompatButton button = (AppCompatButton)views[7];
                        Object header = views[1];
                        SearchViewBinding searchViewBinding;
                        if (header != null) {
                            searchViewBinding = SearchViewBinding.bindRoot((View)header);
                        } else {
                            searchViewBinding = null;
                        }
                        LinearLayout content = (LinearLayout)views[2];
                        TextView firstLabel = (TextView)views[3];
                        TextView secondLabel = (TextView)views[4];
                        TextView thirdLabel = (TextView)views[5];
                        TextView fourthLabel = (TextView)views[6];
                        ValidarBindingLandImpl binding = new ValidarBindingLandImpl(null, view, button, searchViewBinding);
                        // Flag fields are named per class: the land and default validar classes
                        // use pendingFlags, the sw320dp and sw480dp ones use dirtyFlags. A branch
                        // copied from another variant has to rename this assignment as well, or it
                        // will not compile.
                        binding.pendingFlags = -1L;
                        ((RelativeLayout)views[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    if ("layout-sw480dp/validar_0".equals(tag)) {
                        Object views[] = ViewDataBinding.mapBindings(null, view, 8, null, ValidarBindingSw480dpImpl.idMap);
                        AppCompatButton button = (AppCompatButton)views[7];
                        Object header = views[1];
                        SearchViewBinding searchViewBinding;
                        if (header != null) {
                            searchViewBinding = SearchViewBinding.bindRoot((View)header);
                        } else {
                            searchViewBinding = null;
                        }
                        LinearLayout content = (LinearLayout)views[2];
                        TextView firstLabel = (TextView)views[3];
                        TextView secondLabel = (TextView)views[4];
                        TextView thirdLabel = (TextView)views[5];
                        TextView fourthLabel = (TextView)views[6];
                        ValidarBindingSw480dpImpl binding = new ValidarBindingSw480dpImpl(null, view, button, searchViewBinding);
                        binding.dirtyFlags = -1L;
                        ((RelativeLayout)views[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    if ("layout/validar_0".equals(tag)) {
                        Object views[] = ViewDataBinding.mapBindings(null, view, 8, null, ValidarBindingImpl.viewIndexById);
                        AppCompatButton button = (AppCompatButton)views[7];
                        Object header = views[1];
                        SearchViewBinding searchViewBinding;
                        if (header != null) {
                            searchViewBinding = SearchViewBinding.bindRoot((View)header);
                        } else {
                            searchViewBinding = null;
                        }
                        LinearLayout content = (LinearLayout)views[2];
                        TextView firstLabel = (TextView)views[3];
                        TextView secondLabel = (TextView)views[4];
                        TextView thirdLabel = (TextView)views[5];
                        TextView fourthLabel = (TextView)views[6];
                        ValidarBindingImpl binding = new ValidarBindingImpl(null, view, button, searchViewBinding);
                        binding.pendingFlags = -1L;
                        ((RelativeLayout)views[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    } else {
                        // A tag that matches none of the four strings, for example
                        // layout-port/validar_0, ends here, with the received tag in the message.
                        // mapBindings has not run for any variant by then, because each one maps
                        // only after its own tag test passes.
                        throw new IllegalArgumentException((new StringBuilder()).append("The tag for validar is invalid. Received: ").append(tag).toString());
                    }

                case 13:
                    // These variants are built by a one-argument constructor taking only the root
                    // view. No flags, tags, setRootTag or invalidateAll are handled in this method for them.
                    if ("layout-land/tipo_marcacao_0".equals(tag)) {
                        return new TipoMarcacaoBindingLandImpl(view);
                    }
                    if ("layout-sw320dp/tipo_marcacao_0".equals(tag)) {
                        return new TipoMarcacaoBindingSw320dpImpl(view);
                    }
                    if ("layout-sw480dp/tipo_marcacao_0".equals(tag)) {
                        return new TipoMarcacaoBindingSw480dpImpl(view);
                    }
                    // The unqualified folder is the last tipo_marcacao test. A tag naming any
                    // folder not listed in this case, such as layout-port, throws below without
                    // any view being read.
                    if ("layout/tipo_marcacao_0".equals(tag)) {
                        return new TipoMarcacaoBindingImpl(view);
                    } else {
                        throw new IllegalArgumentException((new StringBuilder()).append("The tag for tipo_marcacao is invalid. Received: ").append(tag).toString());
                    }

                case 12:
                    // splash has a single accepted tag, so the tag is tested up front and a
                    // mismatch throws before mapBindings runs. The qualified folders accepted for
                    // validar or qrcode are not accepted for this layout.
                    if (!"layout/splash_0".equals(tag)) {
                        throw new IllegalArgumentException((new StringBuilder()).append("The tag for splash is invalid. Received: ").append(tag).toString());
                    }
                    // Two slots: slot 0 is the RelativeLayout root, whose tag is cleared below,
                    // and slot 1 is the ImageView handed to the constructor. Reading a slot 2
                    // would need the count raised to 3.
                    Object splashViews[] = ViewDataBinding.mapBindings(null, view, 2, null, SplashBindingImpl.viewIndexById);
                    ImageView splashImage = (ImageView)splashViews[1];
                    SplashBindingImpl splashBinding = new SplashBindingImpl(null, view, splashImage);
                    splashBinding.pendingFlags = -1L;
                    ((RelativeLayout)splashViews[0]).setTag(null);
                    splashBinding.setRootTag(view);
                    splashBinding.invalidateAll();
                    return splashBinding;

                case 11:
                    // All four qrcode variants read the same nineteen slots and pass them in the
                    // same constructor order. Only the id table field and the flag field name
                    // change between them, so a slot change has to be made in all four branches.
                    if ("layout-sw480dp/qrcode_0".equals(tag)) {
                        // 19 is one more than the highest slot read, 0x12 = 18, and every slot
                        // from 0 to 18 is read in this branch, with the RelativeLayout root in
                        // slot 0.
                        Object views[] = ViewDataBinding.mapBindings(null, view, 19, null, QrcodeBindingSw480dpImpl.viewIndexById);
                        // Constructor arguments follow a fixed order that is not slot order: slots
                        // 15, 9, 7, 13, 10, 14 and 17, then the header binding, then 18, 12, 16,
                        // 8, 6, 5, 11, 4 and 3. The argument position, not the slot number,
                        // decides which field each view ends up in.
                        ImageView imageStatus = (ImageView)views[0xf];
                        TextView statusText = (TextView)views[9];
                        FaceView faceView = (FaceView)views[7];
                        ImageView fotoPessoa = (ImageView)views[0xd];
                        GifImageView gifLeituraQrcode = (GifImageView)views[0xa];
                        GifImageView gifRespostaQrcodeSemFoto = (GifImageView)views[0xe];
                        TextView infoText = (TextView)views[0x11];
                        // As in validar, the search header sits in slot 1 and is turned into a
                        // SearchViewBinding with bindRoot; when the slot is empty the constructor
                        // gets null in its place.
                        Object header = views[1];
                        SearchViewBinding searchViewBinding;
                        if (header != null) {
                            searchViewBinding = SearchViewBinding.bindRoot((View)header);
                        } else {
                            searchViewBinding = null;
                        }
                        RelativeLayout scannerContainer = (RelativeLayout)views[2];
                        // The views are passed through plain casts, so an empty slot gives a null
                        // argument, while a slot holding another type throws ClassCastException
                        // before construction. The FaceView, CameraView and DecoratedBarcodeView
                        // slots have to hold exactly those types.
                        QrcodeBindingSw480dpImpl binding = new QrcodeBindingSw480dpImpl(null, view, imageStatus, statusText, faceView, fotoPessoa, gifLeituraQrcode, gifRespostaQrcodeSemFoto, infoText, searchViewBinding, (TextView)views[0x12], (TextView)views[0xc], (TextView)views[0x10], (RelativeLayout)views[8], (CameraView)views[6], (ImageView)views[5], (RelativeLayout)views[0xb], (RelativeLayout)views[4], (DecoratedBarcodeView)views[3]);
                        binding.pendingFlags = -1L;
                        ((RelativeLayout)views[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    if ("layout/qrcode_0".equals(tag)) {
                        // The default, land and sw320dp qrcode variants read their tables from
                        // VIEW_IDS and set mDirtyFlags, while the sw480dp variant uses
                        // viewIndexById and pendingFlags. Both names have to match the class the
                        // branch constructs.
                        Object views[] = ViewDataBinding.mapBindings(null, view, 19, null, QrcodeBindingImpl.VIEW_IDS);
                        ImageView imageStatus = (ImageView)views[0xf];
                        TextView statusText = (TextView)views[9];
                        FaceView faceView = (FaceView)views[7];
                        ImageView fotoPessoa = (ImageView)views[0xd];
                        GifImageView gifLeituraQrcode = (GifImageView)views[0xa];
                        GifImageView gifRespostaQrcodeSemFoto = (GifImageView)views[0xe];
                        TextView infoText = (TextView)views[0x11];
                        Object header = views[1];
                        SearchViewBinding searchViewBinding;
                        if (header != null) {
                            searchViewBinding = SearchViewBinding.bindRoot((View)header);
                        } else {
                            searchViewBinding = null;
                        }
                        RelativeLayout scannerContainer = (RelativeLayout)views[2];
                        QrcodeBindingImpl binding = new QrcodeBindingImpl(null, view, imageStatus, statusText, faceView, fotoPessoa, gifLeituraQrcode, gifRespostaQrcodeSemFoto, infoText, searchViewBinding, (TextView)views[0x12], (TextView)views[0xc], (TextView)views[0x10], (RelativeLayout)views[8], (CameraView)views[6], (ImageView)views[5], (RelativeLayout)views[0xb], (RelativeLayout)views[4], (DecoratedBarcodeView)views[3]);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout)views[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    if ("layout-land/qrcode_0".equals(tag)) {
                        Object views[] = ViewDataBinding.mapBindings(null, view, 19, null, QrcodeBindingLandImpl.VIEW_IDS);
                        ImageView imageStatus = (ImageView)views[0xf];
                        TextView statusText = (TextView)views[9];
                        FaceView faceView = (FaceView)views[7];
                        ImageView fotoPessoa = (ImageView)views[0xd];
                        GifImageView gifLeituraQrcode = (GifImageView)views[0xa];
                        GifImageView gifRespostaQrcodeSemFoto = (GifImageView)views[0xe];
                        TextView infoText = (TextView)views[0x11];
                        Object header = views[1];
                        SearchViewBinding searchViewBinding;
                        if (header != null) {
                            searchViewBinding = SearchViewBinding.bindRoot((View)header);
                        } else {
                            searchViewBinding = null;
                        }
                        RelativeLayout scannerContainer = (RelativeLayout)views[2];
                        QrcodeBindingLandImpl binding = new QrcodeBindingLandImpl(null, view, imageStatus, statusText, faceView, fotoPessoa, gifLeituraQrcode, gifRespostaQrcodeSemFoto, infoText, searchViewBinding, (TextView)views[0x12], (TextView)views[0xc], (TextView)views[0x10], (RelativeLayout)views[8], (CameraView)views[6], (ImageView)views[5], (RelativeLayout)views[0xb], (RelativeLayout)views[4], (DecoratedBarcodeView)views[3]);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout)views[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    if ("layout-sw320dp/qrcode_0".equals(tag)) {
                        Object views[] = ViewDataBinding.mapBindings(null, view, 19, null, QrcodeBindingSw320dpImpl.VIEW_IDS);
                        ImageView imageStatus = (ImageView)views[0xf];
                        TextView statusText = (TextView)views[9];
                        FaceView faceView = (FaceView)views[7];
                        ImageView fotoPessoa = (ImageView)views[0xd];
                        GifImageView gifLeituraQrcode = (GifImageView)views[0xa];
                        GifImageView gifRespostaQrcodeSemFoto = (GifImageView)views[0xe];
                        TextView infoText = (TextView)views[0x11];
                        Object header = views[1];
                        SearchViewBinding searchViewBinding;
                        if (header != null) {
                            searchViewBinding = SearchViewBinding.bindRoot((View)header);
                        } else {
                            searchViewBinding = null;
                        }
                        RelativeLayout scannerContainer = (RelativeLayout)views[2];
                        QrcodeBindingSw320dpImpl binding = new QrcodeBindingSw320dpImpl(null, view, imageStatus, statusText, faceView, fotoPessoa, gifLeituraQrcode, gifRespostaQrcodeSemFoto, infoText, searchViewBinding, (TextView)views[0x12], (TextView)views[0xc], (TextView)views[0x10], (RelativeLayout)views[8], (CameraView)views[6], (ImageView)views[5], (RelativeLayout)views[0xb], (RelativeLayout)views[4], (DecoratedBarcodeView)views[3]);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout)views[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    } else {
                        // Reached for any tag other than the four qrcode strings. No qrcode
                        // mapping has run at this point, since each branch calls mapBindings only
                        // after its own tag test passes.
                        throw new IllegalArgumentException((new StringBuilder()).append("The tag for qrcode is invalid. Received: ").append(tag).toString());
                    }

                case 10:
                    // Humor variants mix included bindings and plain views. Slots 7 to 15 come
                    // back from mapBindings already as binding objects, because the include table
                    // is passed, which is why those slots are cast to binding types and not to
                    // View.
                    if ("layout/humor_0".equals(tag)) {
                        // 18 slots, with 0x11 = 17 the highest read. Humor is the only layout here
                        // that gives mapBindings an include table as its third argument; every other call
                        // passes null.
                        Object views[] = ViewDataBinding.mapBindings(null, view, 18, HumorBindingImpl.INCLUDE_INFO, HumorBindingImpl.VIEW_INDEX_MAP);
                        // Slot 7 holds the CustomDialogConfirmarHumorBinding include. The mood
                        // includes follow from slots 15, 12, 9, 8, 11, 10, 14 and 13, in that
                        // argument order, so the constructor's parameter order, not slot order,
                        // decides which mood field gets which include.
                        CustomDialogConfirmarHumorBinding holder = (CustomDialogConfirmarHumorBinding)views[7];
                        CamposHumorBinding firstMood = (CamposHumorBinding)views[0xf];
                        CamposHumorBinding secondMood = (CamposHumorBinding)views[0xc];
                        CamposHumorBinding thirdMood = (CamposHumorBinding)views[9];
                        CamposHumorBinding fourthMood = (CamposHumorBinding)views[8];
                        CamposHumorBinding fifthMood = (CamposHumorBinding)views[0xb];
                        CamposHumorBinding sixthMood = (CamposHumorBinding)views[10];
                        CamposHumorBinding seventhMood = (CamposHumorBinding)views[0xe];
                        CamposHumorBinding eighthMood = (CamposHumorBinding)views[0xd];
                        // Unlike validar and qrcode, the search header is in slot 6 here. It is
                        // still bound from its root view with bindRoot and not through the include
                        // table, so an empty slot gives a null header.
                        Object header = views[6];
                        SearchViewBinding searchViewBinding;
                        if (header != null) {
                            searchViewBinding = SearchViewBinding.bindRoot((View)header);
                        } else {
                            searchViewBinding = null;
                        }
                        // The last three arguments are LinearLayouts from slots 0x11, 0x10 and 2.
                        // The land variant passes 0x10, 1 and 2 instead, which is why its list of
                        // cleared tags differs.
                        HumorBindingImpl binding = new HumorBindingImpl(null, view, holder, firstMood, secondMood, thirdMood, fourthMood, fifthMood, sixthMood, seventhMood, eighthMood, searchViewBinding, (LinearLayout)views[0x11], (LinearLayout)views[0x10], (LinearLayout)views[2]);
                        // The back-links are set after the flags and before any tag is cleared or
                        // setRootTag runs. An include field left null by the constructor is skipped, so a
                        // variant without that include still binds.
                        binding.dirtyFlags = -1L;
                        // included layouts point back to the binding that contains them
                        ViewDataBinding included = binding.stateView;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.happyMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.boredMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.satisfiedMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.angryMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.animatedMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.sadMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.calmMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.afflictedMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        // moodRow3 is a field set by the constructor. Its tag is cleared along
                        // with the indexed views, and all of them before setRootTag.
                        binding.moodRow3.setTag(null);
                        ((RelativeLayout)views[0]).setTag(null);
                        ((LinearLayout)views[1]).setTag(null);
                        ((LinearLayout)views[3]).setTag(null);
                        ((LinearLayout)views[4]).setTag(null);
                        ((LinearLayout)views[5]).setTag(null);
                        // Slots 0, 1, 3, 4 and 5 are cast and have their tags cleared. The casts
                        // have to match the layout, and an empty slot among them would throw
                        // NullPointerException on setTag after the back-links are already set.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    if ("layout-land/humor_0".equals(tag)) {
                        // The land variant maps 17 slots, not 18: its highest read is 0x10 = 16,
                        // and no slot 0x11 exists for it. Its constructor therefore gets a
                        // different set of trailing LinearLayouts from the other three humor
                        // variants.
                        Object views[] = ViewDataBinding.mapBindings(null, view, 17, HumorBindingLandImpl.INCLUDES, HumorBindingLandImpl.VIEW_IDS);
                        CustomDialogConfirmarHumorBinding holder = (CustomDialogConfirmarHumorBinding)views[7];
                        CamposHumorBinding firstMood = (CamposHumorBinding)views[0xf];
                        CamposHumorBinding secondMood = (CamposHumorBinding)views[0xc];
                        CamposHumorBinding thirdMood = (CamposHumorBinding)views[9];
                        CamposHumorBinding fourthMood = (CamposHumorBinding)views[8];
                        CamposHumorBinding fifthMood = (CamposHumorBinding)views[0xb];
                        CamposHumorBinding sixthMood = (CamposHumorBinding)views[10];
                        CamposHumorBinding seventhMood = (CamposHumorBinding)views[0xe];
                        CamposHumorBinding eighthMood = (CamposHumorBinding)views[0xd];
                        Object header = views[6];
                        SearchViewBinding searchViewBinding;
                        if (header != null) {
                            searchViewBinding = SearchViewBinding.bindRoot((View)header);
                        } else {
                            searchViewBinding = null;
                        }
                        // The trailing LinearLayouts come from slots 0x10, 1 and 2, where the
                        // other humor variants pass 0x11, 0x10 and 2. The include slots 7 to 15
                        // and the header in slot 6 are read the same way as in the default branch.
                        HumorBindingLandImpl binding = new HumorBindingLandImpl(null, view, holder, firstMood, secondMood, thirdMood, fourthMood, fifthMood, sixthMood, seventhMood, eighthMood, searchViewBinding, (LinearLayout)views[0x10], (LinearLayout)views[1], (LinearLayout)views[2]);
                        // Land, sw320dp and sw480dp set mDirtyFlags; only the default humor class
                        // uses dirtyFlags. The back-link sequence below is the same nine fields in
                        // the same order in all four variants.
                        binding.mDirtyFlags = -1L;
                        // included layouts point back to the binding that contains them
                        ViewDataBinding included = binding.stateView;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.happyMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.boredMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.satisfiedMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.angryMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.animatedMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.sadMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.calmMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.afflictedMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        // Because slot 1 is handed to the constructor here, it is left out of the
                        // index-cleared list below, and moodRow2 is cleared along with
                        // moodRow3.
                        binding.moodRow2.setTag(null);
                        binding.moodRow3.setTag(null);
                        ((RelativeLayout)views[0]).setTag(null);
                        ((LinearLayout)views[3]).setTag(null);
                        ((LinearLayout)views[4]).setTag(null);
                        ((LinearLayout)views[5]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    if ("layout-sw320dp/humor_0".equals(tag)) {
                        // sw320dp matches the default humor branch slot for slot, with 18 slots,
                        // the same trailing LinearLayouts and the same cleared tags. Only the
                        // table fields, named INCLUDES and VIEW_IDS, and the flag field name
                        // differ.
                        Object views[] = ViewDataBinding.mapBindings(null, view, 18, HumorBindingSw320dpImpl.INCLUDES, HumorBindingSw320dpImpl.VIEW_IDS);
                        CustomDialogConfirmarHumorBinding holder = (CustomDialogConfirmarHumorBinding)views[7];
                        CamposHumorBinding firstMood = (CamposHumorBinding)views[0xf];
                        CamposHumorBinding secondMood = (CamposHumorBinding)views[0xc];
                        CamposHumorBinding thirdMood = (CamposHumorBinding)views[9];
                        CamposHumorBinding fourthMood = (CamposHumorBinding)views[8];
                        CamposHumorBinding fifthMood = (CamposHumorBinding)views[0xb];
                        CamposHumorBinding sixthMood = (CamposHumorBinding)views[10];
                        CamposHumorBinding seventhMood = (CamposHumorBinding)views[0xe];
                        CamposHumorBinding eighthMood = (CamposHumorBinding)views[0xd];
                        Object header = views[6];
                        SearchViewBinding searchViewBinding;
                        if (header != null) {
                            searchViewBinding = SearchViewBinding.bindRoot((View)header);
                        } else {
                            searchViewBinding = null;
                        }
                        HumorBindingSw320dpImpl binding = new HumorBindingSw320dpImpl(null, view, holder, firstMood, secondMood, thirdMood, fourthMood, fifthMood, sixthMood, seventhMood, eighthMood, searchViewBinding, (LinearLayout)views[0x11], (LinearLayout)views[0x10], (LinearLayout)views[2]);
                        binding.mDirtyFlags = -1L;
                        // included layouts point back to the binding that contains them
                        ViewDataBinding included = binding.stateView;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.happyMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.boredMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.satisfiedMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.angryMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.animatedMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.sadMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.calmMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.afflictedMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        binding.moodRow3.setTag(null);
                        ((RelativeLayout)views[0]).setTag(null);
                        ((LinearLayout)views[1]).setTag(null);
                        ((LinearLayout)views[3]).setTag(null);
                        ((LinearLayout)views[4]).setTag(null);
                        ((LinearLayout)views[5]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    if ("layout-sw480dp/humor_0".equals(tag)) {
                        // sw480dp repeats the sw320dp branch with its own class's INCLUDES and
                        // VIEW_IDS tables, so a slot or include change made to one of these two
                        // has to be made to the other.
                        Object views[] = ViewDataBinding.mapBindings(null, view, 18, HumorBindingSw480dpImpl.INCLUDES, HumorBindingSw480dpImpl.VIEW_IDS);
                        CustomDialogConfirmarHumorBinding holder = (CustomDialogConfirmarHumorBinding)views[7];
                        CamposHumorBinding firstMood = (CamposHumorBinding)views[0xf];
                        CamposHumorBinding secondMood = (CamposHumorBinding)views[0xc];
                        CamposHumorBinding thirdMood = (CamposHumorBinding)views[9];
                        CamposHumorBinding fourthMood = (CamposHumorBinding)views[8];
                        CamposHumorBinding fifthMood = (CamposHumorBinding)views[0xb];
                        CamposHumorBinding sixthMood = (CamposHumorBinding)views[10];
                        CamposHumorBinding seventhMood = (CamposHumorBinding)views[0xe];
                        CamposHumorBinding eighthMood = (CamposHumorBinding)views[0xd];
                        Object header = views[6];
                        SearchViewBinding searchViewBinding;
                        if (header != null) {
                            searchViewBinding = SearchViewBinding.bindRoot((View)header);
                        } else {
                            searchViewBinding = null;
                        }
                        HumorBindingSw480dpImpl binding = new HumorBindingSw480dpImpl(null, view, holder, firstMood, secondMood, thirdMood, fourthMood, fifthMood, sixthMood, seventhMood, eighthMood, searchViewBinding, (LinearLayout)views[0x11], (LinearLayout)views[0x10], (LinearLayout)views[2]);
                        binding.mDirtyFlags = -1L;
                        // included layouts point back to the binding that contains them
                        ViewDataBinding included = binding.stateView;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.happyMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.boredMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.satisfiedMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.angryMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.animatedMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.sadMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.calmMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        included = binding.afflictedMood;
                        if (included != null) {
                            binding.setContainedBinding(included);
                        }
                        binding.moodRow3.setTag(null);
                        ((RelativeLayout)views[0]).setTag(null);
                        ((LinearLayout)views[1]).setTag(null);
                        ((LinearLayout)views[3]).setTag(null);
                        ((LinearLayout)views[4]).setTag(null);
                        ((LinearLayout)views[5]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    } else {
                        // No humor mapping has run when this throws, because every variant maps
                        // only after its own tag test passes. The received tag is included in the
                        // message.
                        throw new IllegalArgumentException((new StringBuilder()).append("The tag for humor is invalid. Received: ").append(tag).toString());
                    }

                case 9:
                    // The facial variants take only the root view. The four tag tests differ from
                    // the tipo_marcacao case only in the layout name and in the order the folders
                    // are tried, which does not change the result.
                    if ("layout-sw480dp/facial_0".equals(tag)) {
                        return new FacialBindingSw480dpImpl(view);
                    }
                    if ("layout-sw320dp/facial_0".equals(tag)) {
                        return new FacialBindingSw320dpImpl(view);
                    }
                    if ("layout-land/facial_0".equals(tag)) {
                        return new FacialBindingLandImpl(view);
                    }
                    if ("layout/facial_0".equals(tag)) {
                        return new FacialBindingImpl(view);
                    } else {
                        throw new IllegalArgumentException((new StringBuilder()).append("The tag for facial is invalid. Received: ").append(tag).toString());
                    }

                case 8:
                    // descanso accepts the same four folders. Here the unqualified folder is
                    // tested third, which changes nothing, since each test is an exact match and
                    // returns at once.
                    if ("layout-sw320dp/descanso_0".equals(tag)) {
                        return new DescansoBindingSw320dpImpl(view);
                    }
                    if ("layout-land/descanso_0".equals(tag)) {
                        return new DescansoBindingLandImpl(view);
                    }
                    if ("layout/descanso_0".equals(tag)) {
                        return new DescansoBindingImpl(view);
                    }
                    if ("layout-sw480dp/descanso_0".equals(tag)) {
                        return new DescansoBindingSw480dpImpl(view);
                    } else {
                        throw new IllegalArgumentException((new StringBuilder()).append("The tag for descanso is invalid. Received: ").append(tag).toString());
                    }

                case 7:
                    // custom_search_view has one accepted tag. Any other tag, including the same
                    // name under a qualified folder, throws before mapping.
                    if (!"layout/custom_search_view_0".equals(tag)) {
                        throw new IllegalArgumentException((new StringBuilder()).append("The tag for custom_search_view is invalid. Received: ").append(tag).toString());
                    }
                    // Three slots, all read: slot 0 is the LinearLayout root, which is also passed
                    // to the constructor, slot 1 holds the EditText and slot 2 the ImageView.
                    Object searchViews[] = ViewDataBinding.mapBindings(null, view, 3, null, CustomSearchViewBindingImpl.sViewsWithIds);
                    EditText searchInput = (EditText)searchViews[1];
                    LinearLayout searchLayout = (LinearLayout)searchViews[0];
                    ImageView searchIcon = (ImageView)searchViews[2];
                    CustomSearchViewBindingImpl searchBinding = new CustomSearchViewBindingImpl(null, view, searchInput, searchLayout, searchIcon);
                    searchBinding.mDirtyFlags = -1L;
                    // Instead of calling setRootTag, this branch clears barLayout's tag and stores the
                    // binding on view under 0x7f09008c, then calls invalidateAll.
                    searchBinding.barLayout.setTag(null);
                    view.setTag(0x7f09008c, searchBinding);
                    searchBinding.invalidateAll();
                    return searchBinding;

                case 6:
                    // Like splash and custom_search_view, this layout accepts a single tag and
                    // throws on any other before mapping.
                    if (!"layout/custom_dialog_confirmar_humor_0".equals(tag)) {
                        throw new IllegalArgumentException((new StringBuilder()).append("The tag for custom_dialog_confirmar_humor is invalid. Received: ").append(tag).toString());
                    }
                    // Eight slots, 0 to 7. The root in slot 0 is a LinearLayout, not a
                    // RelativeLayout as in validar or qrcode, so the setTag cast below has to
                    // follow this layout's root type.
                    Object confirmMoodViews[] = ViewDataBinding.mapBindings(null, view, 8, null, CustomDialogConfirmarHumorBindingImpl.sViewsWithIds);
                    AppCompatButton confirmMoodButton = (AppCompatButton)confirmMoodViews[6];
                    AppCompatButton cancelMoodButton = (AppCompatButton)confirmMoodViews[7];
                    ImageView moodIcon = (ImageView)confirmMoodViews[4];
                    LinearLayout moodButtonsLayout = (LinearLayout)confirmMoodViews[5];
                    LinearLayout moodIconLayout = (LinearLayout)confirmMoodViews[3];
                    LinearLayout moodTitleLayout = (LinearLayout)confirmMoodViews[1];
                    TextView moodTitle = (TextView)confirmMoodViews[2];
                    // After the root view, the constructor takes slots 6, 7, 4 and 2, in that
                    // order. Swapping the two buttons' positions would compile, since both are
                    // AppCompatButton.
                    CustomDialogConfirmarHumorBindingImpl confirmMoodBinding = new CustomDialogConfirmarHumorBindingImpl(null, view, confirmMoodButton, cancelMoodButton, moodIcon, moodTitle);
                    confirmMoodBinding.mDirtyFlags = -1L;
                    ((LinearLayout)confirmMoodViews[0]).setTag(null);
                    confirmMoodBinding.setRootTag(view);
                    confirmMoodBinding.invalidateAll();
                    return confirmMoodBinding;

                case 5:
                    if (!"layout/custom_dialog_confirmar_extra_0".equals(tag)) {
                        throw new IllegalArgumentException((new StringBuilder()).append("The tag for custom_dialog_confirmar_extra is invalid. Received: ").append(tag).toString());
                    }
                    // Ten slots, 0 to 9, with the LinearLayout root in 0. After the root view, the
                    // constructor takes slots 7, 5, 4, 9 and 2, in that order; slots 7 and 9 are
                    // both AppCompatButton, so their positions cannot be told apart by type.
                    Object extraDialogViews[] = ViewDataBinding.mapBindings(null, view, 10, null, CustomDialogConfirmarExtraBindingImpl.sViewsWithIds);
                    AppCompatButton extraCancelButton = (AppCompatButton)extraDialogViews[7];
                    FrameLayout extraFrame = (FrameLayout)extraDialogViews[8];
                    AppCompatEditText extraInput = (AppCompatEditText)extraDialogViews[5];
                    LinearLayout extraHeaderLayout = (LinearLayout)extraDialogViews[1];
                    LinearLayout extraButtonsLayout = (LinearLayout)extraDialogViews[6];
                    LinearLayout extraInputLayout = (LinearLayout)extraDialogViews[3];
                    TextView extraLabel = (TextView)extraDialogViews[4];
                    AppCompatButton extraRegisterButton = (AppCompatButton)extraDialogViews[9];
                    TextView extraTitle = (TextView)extraDialogViews[2];
                    CustomDialogConfirmarExtraBindingImpl extraDialogBinding = new CustomDialogConfirmarExtraBindingImpl(null, view, extraCancelButton, extraInput, extraLabel, extraRegisterButton, extraTitle);
                    extraDialogBinding.mDirtyFlags = -1L;
                    ((LinearLayout)extraDialogViews[0]).setTag(null);
                    extraDialogBinding.setRootTag(view);
                    extraDialogBinding.invalidateAll();
                    return extraDialogBinding;

                case 4:
                    // centro_custo accepts three folders only. There is no land string, so
                    // layout-land/centro_custo_0 reaches the IllegalArgumentException below.
                    if ("layout-sw320dp/centro_custo_0".equals(tag)) {
                        return new CentroCustoBindingSw320dpImpl(view);
                    }
                    if ("layout-sw480dp/centro_custo_0".equals(tag)) {
                        return new CentroCustoBindingSw480dpImpl(view);
                    }
                    if ("layout/centro_custo_0".equals(tag)) {
                        return new CentroCustoBindingImpl(view);
                    } else {
                        throw new IllegalArgumentException((new StringBuilder()).append("The tag for centro_custo is invalid. Received: ").append(tag).toString());
                    }

                case 3:
                    if (!"layout/card_view_centro_custo_0".equals(tag)) {
                        throw new IllegalArgumentException((new StringBuilder()).append("The tag for card_view_centro_custo is invalid. Received: ").append(tag).toString());
                    }
                    // Five slots: the RelativeLayout root in 0, another RelativeLayout in 1, two
                    // TextViews in 2 and 3, and a Switch in 4. The constructor receives the root
                    // view and the slot 0 layout.
                    Object cardViews[] = ViewDataBinding.mapBindings(null, view, 5, null, CardViewCentroCustoBindingImpl.idMap);
                    TextView cardDescription = (TextView)cardViews[3];
                    TextView cardName = (TextView)cardViews[2];
                    RelativeLayout cardContent = (RelativeLayout)cardViews[1];
                    Switch cardSwitch = (Switch)cardViews[4];
                    RelativeLayout cardRoot = (RelativeLayout)cardViews[0];
                    CardViewCentroCustoBindingImpl cardBinding = new CardViewCentroCustoBindingImpl(null, view, cardRoot);
                    cardBinding.dirtyFlags = -1L;
                    // The tag is cleared through the container field and not by slot index, and
                    // then the binding is stored under 0x7f09008c with no setRootTag call.
                    cardBinding.container.setTag(null);
                    view.setTag(0x7f09008c, cardBinding);
                    cardBinding.invalidateAll();
                    return cardBinding;

                case 2:
                    // campos_humor accepts only the unqualified folder and, like the other
                    // one-argument branches, returns without any flag or tag handling in this
                    // method.
                    if (!"layout/campos_humor_0".equals(tag)) {
                        throw new IllegalArgumentException((new StringBuilder()).append("The tag for campos_humor is invalid. Received: ").append(tag).toString());
                    } else {
                        return new CamposHumorBindingImpl(view);
                    }

                case 1:
                    // The four activity_main branches share a count of 20 and read every slot from
                    // 0 to 19 in the same way. Only the binding class and its idMap differ, so a
                    // slot change has to be repeated in each branch.
                    if ("layout-sw320dp/activity_main_0".equals(tag)) {
                        Object views[] = ViewDataBinding.mapBindings(null, view, 20, null, ActivityMainBindingSw320dpImpl.idMap);
                        MaterialDivider divider = (MaterialDivider)views[13];
                        MaterialDivider bottomDivider = (MaterialDivider)views[17];
                        LinearLayout infoLayout = (LinearLayout)views[9];
                        LinearLayout statusLayout = (LinearLayout)views[7];
                        // Slot 3 is read first into included and bound as the header; the same
                        // variable is then reused for slot 2, the footer. Each is null when its
                        // slot is empty.
                        Object included = views[3];
                        RowHeaderViews header;
                        RowHeaderViews footer;
                        LinearLayout topLayout;
                        LinearLayout middleLayout;
                        LinearLayout bottomLayout;
                        ImageView logo;
                        LinearLayout logoLayout;
                        RelativeLayout rootLayout;
                        FragmentContainerView fragmentContainer;
                        TextView footerText;
                        TextView footerSubtext;
                        TextView detailText;
                        TextView detailTitle;
                        TextView infoText;
                        TextView infoTitle;
                        TextView statusText;
                        ActivityMainBindingSw320dpImpl binding;
                        // bindHeaderViews and bindFooterViews both return RowHeaderViews, so the
                        // compiler would not catch the two calls being swapped. Each result goes
                        // to its own constructor position, header before footer.
                        if (included != null) {
                            header = RowHeaderViews.bindHeaderViews((View)included);
                        } else {
                            header = null;
                        }
                        included = views[2];
                        if (included != null) {
                            footer = RowHeaderViews.bindFooterViews((View)included);
                        } else {
                            footer = null;
                        }
                        topLayout = (LinearLayout)views[1];
                        middleLayout = (LinearLayout)views[4];
                        bottomLayout = (LinearLayout)views[14];
                        logo = (ImageView)views[6];
                        logoLayout = (LinearLayout)views[5];
                        rootLayout = (RelativeLayout)views[0];
                        fragmentContainer = (FragmentContainerView)views[12];
                        footerText = (TextView)views[18];
                        footerSubtext = (TextView)views[19];
                        detailText = (TextView)views[16];
                        detailTitle = (TextView)views[15];
                        infoText = (TextView)views[11];
                        infoTitle = (TextView)views[10];
                        statusText = (TextView)views[8];
                        // The constructor's arguments follow no slot order: the divider from slot
                        // 13 comes before header and footer, and the bottom divider from slot 17
                        // comes last. A slot change means finding its argument position, not its
                        // slot number.
                        binding = new ActivityMainBindingSw320dpImpl(null, view, divider, header, footer, topLayout, middleLayout, bottomLayout, logo, rootLayout, footerSubtext, detailText, infoText, infoTitle, statusText, logoLayout, statusLayout, bottomDivider);
                        binding.dirtyFlags = -1L;
                        // Tags are cleared through the container and layoutOne fields, not by slot
                        // index, so which views lose their tags depends on what the constructor
                        // stored in those fields.
                        binding.container.setTag(null);
                        binding.layoutOne.setTag(null);
                        // activity_main stores the binding on the root view under key 0x7f09008c
                        // and then calls invalidateAll, with no setRootTag call. The same key is used in cases 7 and
                        // 3, so all three have to change together.
                        view.setTag(0x7f09008c, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    if ("layout-land/activity_main_0".equals(tag)) {
                        Object views[] = ViewDataBinding.mapBindings(null, view, 20, null, ActivityMainBindingLandImpl.idMap);
                        MaterialDivider divider = (MaterialDivider)views[13];
                        MaterialDivider bottomDivider = (MaterialDivider)views[17];
                        LinearLayout infoLayout = (LinearLayout)views[9];
                        LinearLayout statusLayout = (LinearLayout)views[7];
                        Object included = views[3];
                        RowHeaderViews header;
                        RowHeaderViews footer;
                        LinearLayout topLayout;
                        LinearLayout middleLayout;
                        LinearLayout bottomLayout;
                        ImageView logo;
                        LinearLayout logoLayout;
                        RelativeLayout rootLayout;
                        FragmentContainerView fragmentContainer;
                        TextView footerText;
                        TextView footerSubtext;
                        TextView detailText;
                        TextView detailTitle;
                        TextView infoText;
                        TextView infoTitle;
                        TextView statusText;
                        ActivityMainBindingLandImpl binding;
                        if (included != null) {
                            header = RowHeaderViews.bindHeaderViews((View)included);
                        } else {
                            header = null;
                        }
                        included = views[2];
                        if (included != null) {
                            footer = RowHeaderViews.bindFooterViews((View)included);
                        } else {
                            footer = null;
                        }
                        topLayout = (LinearLayout)views[1];
                        middleLayout = (LinearLayout)views[4];
                        bottomLayout = (LinearLayout)views[14];
                        logo = (ImageView)views[6];
                        logoLayout = (LinearLayout)views[5];
                        rootLayout = (RelativeLayout)views[0];
                        fragmentContainer = (FragmentContainerView)views[12];
                        footerText = (TextView)views[18];
                        footerSubtext = (TextView)views[19];
                        detailText = (TextView)views[16];
                        detailTitle = (TextView)views[15];
                        infoText = (TextView)views[11];
                        infoTitle = (TextView)views[10];
                        statusText = (TextView)views[8];
                        binding = new ActivityMainBindingLandImpl(null, view, divider, header, footer, topLayout, middleLayout, bottomLayout, logo, rootLayout, footerSubtext, detailText, infoText, infoTitle, statusText, logoLayout, statusLayout, bottomDivider);
                        binding.dirtyFlags = -1L;
                        binding.container.setTag(null);
                        binding.layoutOne.setTag(null);
                        view.setTag(0x7f09008c, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    if ("layout-sw480dp/activity_main_0".equals(tag)) {
                        Object views[] = ViewDataBinding.mapBindings(null, view, 20, null, ActivityMainBindingSw480dpImpl.idMap);
                        MaterialDivider divider = (MaterialDivider)views[13];
                        MaterialDivider bottomDivider = (MaterialDivider)views[17];
                        LinearLayout infoLayout = (LinearLayout)views[9];
                        LinearLayout statusLayout = (LinearLayout)views[7];
                        Object included = views[3];
                        RowHeaderViews header;
                        RowHeaderViews footer;
                        LinearLayout topLayout;
                        LinearLayout middleLayout;
                        LinearLayout bottomLayout;
                        ImageView logo;
                        LinearLayout logoLayout;
                        RelativeLayout rootLayout;
                        FragmentContainerView fragmentContainer;
                        TextView footerText;
                        TextView footerSubtext;
                        TextView detailText;
                        TextView detailTitle;
                        TextView infoText;
                        TextView infoTitle;
                        TextView statusText;
                        ActivityMainBindingSw480dpImpl binding;
                        if (included != null) {
                            header = RowHeaderViews.bindHeaderViews((View)included);
                        } else {
                            header = null;
                        }
                        included = views[2];
                        if (included != null) {
                            footer = RowHeaderViews.bindFooterViews((View)included);
                        } else {
                            footer = null;
                        }
                        topLayout = (LinearLayout)views[1];
                        middleLayout = (LinearLayout)views[4];
                        bottomLayout = (LinearLayout)views[14];
                        logo = (ImageView)views[6];
                        logoLayout = (LinearLayout)views[5];
                        rootLayout = (RelativeLayout)views[0];
                        fragmentContainer = (FragmentContainerView)views[12];
                        footerText = (TextView)views[18];
                        footerSubtext = (TextView)views[19];
                        detailText = (TextView)views[16];
                        detailTitle = (TextView)views[15];
                        infoText = (TextView)views[11];
                        infoTitle = (TextView)views[10];
                        statusText = (TextView)views[8];
                        binding = new ActivityMainBindingSw480dpImpl(null, view, divider, header, footer, topLayout, middleLayout, bottomLayout, logo, rootLayout, footerSubtext, detailText, infoText, infoTitle, statusText, logoLayout, statusLayout, bottomDivider);
                        binding.dirtyFlags = -1L;
                        binding.container.setTag(null);
                        binding.layoutOne.setTag(null);
                        view.setTag(0x7f09008c, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // The unqualified activity_main tag is checked last, and any tag that is
                    // neither it nor a qualified variant above throws before mapBindings is called.
                    if (!"layout/activity_main_0".equals(tag)) {
                        throw new IllegalArgumentException((new StringBuilder()).append("The tag for activity_main is invalid. Received: ").append(tag).toString());
                    }
                    // Reached only when the tag equals the unqualified string, since the test
                    // above throws on anything else. This is the last code of case 1, and it
                    // returns, so control never runs into the end of the switch from here.
                    Object views[] = ViewDataBinding.mapBindings(null, view, 20, null, ActivityMainBindingImpl.idMap);
                    MaterialDivider divider = (MaterialDivider)views[13];
                    MaterialDivider bottomDivider = (MaterialDivider)views[17];
                    LinearLayout infoLayout = (LinearLayout)views[9];
                    LinearLayout statusLayout = (LinearLayout)views[7];
                    Object included = views[3];
                    RowHeaderViews header;
                    RowHeaderViews footer;
                    LinearLayout topLayout;
                    LinearLayout middleLayout;
                    LinearLayout bottomLayout;
                    ImageView logo;
                    LinearLayout logoLayout;
                    RelativeLayout rootLayout;
                    FragmentContainerView fragmentContainer;
                    TextView footerText;
                    TextView footerSubtext;
                    TextView detailText;
                    TextView detailTitle;
                    TextView infoText;
                    TextView infoTitle;
                    TextView statusText;
                    ActivityMainBindingImpl binding;
                    if (included != null) {
                        header = RowHeaderViews.bindHeaderViews((View)included);
                    } else {
                        header = null;
                    }
                    included = views[2];
                    if (included != null) {
                        footer = RowHeaderViews.bindFooterViews((View)included);
                    } else {
                        footer = null;
                    }
                    topLayout = (LinearLayout)views[1];
                    middleLayout = (LinearLayout)views[4];
                    bottomLayout = (LinearLayout)views[14];
                    logo = (ImageView)views[6];
                    logoLayout = (LinearLayout)views[5];
                    rootLayout = (RelativeLayout)views[0];
                    fragmentContainer = (FragmentContainerView)views[12];
                    footerText = (TextView)views[18];
                    footerSubtext = (TextView)views[19];
                    detailText = (TextView)views[16];
                    detailTitle = (TextView)views[15];
                    infoText = (TextView)views[11];
                    infoTitle = (TextView)views[10];
                    statusText = (TextView)views[8];
                    binding = new ActivityMainBindingImpl(null, view, divider, header, footer, topLayout, middleLayout, bottomLayout, logo, rootLayout, footerSubtext, detailText, infoText, infoTitle, statusText, logoLayout, statusLayout, bottomDivider);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.layoutOne.setTag(null);
                    view.setTag(0x7f09008c, binding);
                    binding.invalidateAll();
                    return binding;
            }
        }
        // Reached when the key is absent from LAYOUT_IDS, or when a table number has no case. In
        // both situations no binding is built and the view's tags are not changed.
        return null;
    }

    /**
     * Overload that takes an array of root views. It returns null for an empty array. For a key in
     * LAYOUT_IDS it checks that views[0] carries a tag, throwing RuntimeException when it does
     * not, and otherwise also returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View views[], int i) {
        if (views.length == 0) {
            return null;
        }
        // The key is resolved as in the single-view overload, with 0 for an absent key. Only
        // views[0] is inspected; the other elements are not read.
        int layoutIndex = LAYOUT_IDS.get(i);
        if (layoutIndex > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        } else {
            return null;
        }
    }
}
