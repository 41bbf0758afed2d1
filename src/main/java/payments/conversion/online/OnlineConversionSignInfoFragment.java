/*
 * Bottom-sheet dialog that shows the currency pair, rate with trend arrow, and sell and buy
 * amounts, then lets the user sign or go back to edit. A caller fills it through bindRateMode or
 * bindItem and sets the sign and edit callbacks. Both bind paths colour the rate text with the
 * colour applyRateIndicator returns for the arrow. bindItem can also start a one-shot RxJava timer
 * that later clears the arrow and redraws the rate in the neutral colour. The timer subscription
 * lives in the shared disposables, which both a new bindItem call and onDestroyView clear.
 */
package payments.conversion.online;

import bottomsheet.BindingBottomSheetFragment;

import app.binding.DialogOnlineConversionSignInfoBinding;

import app.resource.ids.ColorRes;
import app.resource.ids.DrawableRes;
import app.resource.ids.ResourceIds2;
import app.resource.ids.StyleRes;

import app.model3.ColorBlindMode;
import app.model3.OperationType;
import app.model3.TrendDirection;

import app.binding2.ContextExtensionsKt;
import app.binding2.ViewExtensions;

import app.ui.util.AmountFormatter;

import currency.conversion.OnlineCurrencyConversionRateItemModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.rx.RxUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

import java.util.concurrent.TimeUnit;
import kotlin.text.StringsKt;

/**
 * Окно со сводной информацией по онлайн-конверсии и проверка информации для подтверждения и подписания.
 */
public final class OnlineConversionSignInfoFragment extends BindingBottomSheetFragment<DialogOnlineConversionSignInfoBinding> {

    /**
     * Holds timer subscriptions from bindItem. Each call drops the earlier one and, with seconds
     * other than -1, adds a new one.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Both defaults are no-ops that return Unit, so an unset callback makes its button do nothing.
     */
    private Function0<Unit> signAction = OnlineConversionSignInfoFragment::defaultSignAction;
    /**
     * Read when the edit click happens, so a later setEditAction still takes effect for clicks
     * that follow.
     */
    private Function0<Unit> editAction = OnlineConversionSignInfoFragment::defaultEditAction;

    private static final Unit defaultSignAction() {
        return Unit.INSTANCE;
    }

    private static final Unit defaultEditAction() {
        return Unit.INSTANCE;
    }

    public OnlineConversionSignInfoFragment() {
        // Passes the shared inflater so the base class can create the binding that getBinding
        // returns.
        super(ConversionBindingInflater.INSTANCE);
    }

    // Действие по нажатию кнопки редактирования
    public final void setEditAction(Function0<Unit> function0) {
        editAction = function0;
    }

    // Действие по нажатию кнопки подписания
    public final void setSignAction(Function0<Unit> function0) {
        // onViewCreated hands the current signAction to the button once. A value set after the
        // view exists is not wired to btnSign.
        signAction = function0;
    }

    /**
     * Заполняет экран по режиму отображения курса, валютам, курсу и суммам.
     */
    public final void bindRateMode(
            ColorBlindMode rateMode,
            String saleCurrency, String purchaseCurrency,
            boolean isNeedToHideZeros, boolean isNeedToRiseFont,
            String rate, String sellAmount, String buyAmount
    ) {
        DialogOnlineConversionSignInfoBinding binding = getBinding();
        binding.tvOperationTitle.setText(getString(ResourceIds2.conversion_currency_pair, saleCurrency, purchaseCurrency));

        // Always NONE here, so the arrow is cleared and the rate is drawn in the neutral colour
        // whatever rateMode is. No timer is started on this path.
        int color = applyRateIndicator(TrendDirection.NONE, rateMode, binding.ivRateIndicator, requireContext());

        MaterialTextView tvConversionRate = binding.tvConversionRate;
        AmountFormatter amountFormatter = AmountFormatter.INSTANCE;
        // The same colour goes to both colour arguments. A rate string that does not parse as a
        // number reaches formatRate as null.
        tvConversionRate.setText(
                amountFormatter.formatRate(StringsKt.toBigDecimalOrNull(rate), 1.2F, isNeedToRiseFont, isNeedToHideZeros, color, color)
        );
        binding.vSellAmount.setValue(sellAmount);
        binding.vBuyAmount.setValue(buyAmount);
    }

    /**
     * Вешаем все входящие параметры на экран: валюты, вид стрелки, курс, суммы
     */
    public final void bindItem(
            OnlineCurrencyConversionRateItemModel itemModel,
            int seconds,
            String rate, String sellAmount, String buyAmount
    ) {
        DialogOnlineConversionSignInfoBinding binding = getBinding();
        OperationType operationType = itemModel.getSelectedOperationType();
        // With no selected operation the title is left untouched and keeps whatever text it had
        // before.
        if (operationType != null) {
            // сначала текст, который отображает Покупку или Продажу
            int operAlterRepresentationStringRes = operationType.getOperAlterRepresentationStringRes();
            String operationTypeName = getString(operAlterRepresentationStringRes);

            binding.tvOperationTitle.setText(operationTypeName + " " + itemModel.getBaseCurrency() + " / " + itemModel.getQuoteCurrency());
        }

        // направление стрелки зависит от выбранной операции: для покупки buyDirection, иначе saleDirection
        TrendDirection rateIndicatorDirection = itemModel.getSelectedOperationType() == OperationType.BUY ?
                itemModel.getBuyDirection() :
                itemModel.getSaleDirection();

        ColorBlindMode rateMode = itemModel.getRateMode();
        // A null operation type is not BUY, so it takes saleDirection.
        int color = applyRateIndicator(rateIndicatorDirection, rateMode, binding.ivRateIndicator, requireContext());

        MaterialTextView tvConversionRate = binding.tvConversionRate;
        AmountFormatter amountFormatter = AmountFormatter.INSTANCE;
        tvConversionRate.setText(amountFormatter.formatRate(StringsKt.toBigDecimalOrNull(rate), 1.2F,
                itemModel.getRiseDigits(), itemModel.getHideZerosEnable(), color, color)
        );

        binding.vSellAmount.setValue(sellAmount);
        binding.vBuyAmount.setValue(buyAmount);

        ImageView ivRateIndicator = binding.ivRateIndicator;
        MaterialTextView tvConversionRate1 = binding.tvConversionRate;
        // A timer left from an earlier call is dropped before the new one starts.
        disposables.clear();
        // seconds of -1 means no timer. For any other value the arrow stays on screen only until
        // the timer fires.
        subscribeConversionTimer(
                itemModel, seconds, ivRateIndicator, tvConversionRate1, rate
        );
    }

    /**
     * Устанавливает текст заголовка, подставляя в него два числа
     */
    public final void setTitleText(int first, int second) {
        // The two ints fill the format arguments of sign_info_title in order. For example, (2, 3)
        // substitutes 2 first and 3 second.
        String result = getString(ResourceIds2.sign_info_title, first, second);
        getBinding().tvTitle.setText(result);
    }

    /**
     * Настраивает стрелку курса по направлению и режиму цветов и возвращает цвет для текста курса
     */
    private final int applyRateIndicator(TrendDirection rateIndicatorDirection, ColorBlindMode rateMode, final ImageView ivRateIndicator, Context context) {
        int color;
        // UP picks the colour by mode, DOWN always uses rate_indicator, and NONE hides the arrow.
        // For example, UP with RED_GREEN returns rate_up_color_blind, and UP with any other mode
        // returns rate_indicator.
        switch (rateIndicatorDirection) {
            case UP:
                ivRateIndicator.setImageResource(DrawableRes.ic_rate_up);
                if (rateMode == ColorBlindMode.RED_GREEN) {
                    // RED_GREEN only changes the UP case. DOWN keeps the standard tint in every
                    // mode.
                    ivRateIndicator.setImageTintList(context.getColorStateList(ColorRes.rate_up_color_blind));

                    color = ContextExtensionsKt.getColorCompat(context, ColorRes.rate_up_color_blind);
                    break;
                }

                ivRateIndicator.setImageTintList(context.getColorStateList(ColorRes.rate_indicator));

                color = ContextExtensionsKt.getColorCompat(context, ColorRes.rate_indicator);
                break;

            case DOWN:
                ivRateIndicator.setImageTintList(context.getColorStateList(ColorRes.rate_indicator));
                ivRateIndicator.setImageResource(DrawableRes.ic_rate_down);

                color = ContextExtensionsKt.getColorCompat(context, ColorRes.rate_indicator);
                break;

            case NONE:
                // The tint is not reset here. Only the drawable is removed, and the neutral colour
                // is returned for the text.
                ivRateIndicator.setImageDrawable(null);

                color = ContextExtensionsKt.getColorCompat(context, ColorRes.rate_neutral);
                break;

            default:
                // Not reached for the three listed directions.
                throw new NoWhenBranchMatchedException();
        }
        return color;
    }

    /**
     * Клик по редактированию онлайн-конверсии
     */
    private final Unit onEditClicked() {
        // просто прокидывает дальше (вышестоящему)
        editAction.invoke();
        // editAction runs before dismiss(), so the action still sees this fragment in its current
        // state.
        dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Клик по кнопке редактирования
        Button btnEdit = ((DialogOnlineConversionSignInfoBinding) getBinding()).btnEdit;
        // A lambda is used so editAction is looked up at click time and the dialog is then
        // dismissed.
        ViewExtensions.setOnClick(btnEdit, () -> onEditClicked());

        // Клик по кнопке подписания: signAction.invoke()
        Button btnSign = ((DialogOnlineConversionSignInfoBinding) getBinding()).btnSign;
        // The function object stored in signAction right now is passed, so signing does not
        // dismiss the dialog by itself.
        ViewExtensions.setOnClick(btnSign, signAction);
    }

    /**
     * Через заданное число секунд убирает стрелку и перекрашивает курс в нейтральный цвет
     */
    private final void subscribeConversionTimer(
            final OnlineCurrencyConversionRateItemModel itemModel, int seconds,
            final ImageView ivRateIndicator, final TextView tvConversionRate, final String rate
    ) {
        if (seconds != -1) {
            // Single.timer emits a single 0L after the delay. For example, seconds = 5 redraws the
            // rate about five seconds after binding.
            io.reactivex.Single timedSingle = RxUtils.applySchedulers(io.reactivex.Single.timer(seconds, TimeUnit.SECONDS));

            // обновляет отображение курса
            Function1<Long, Unit> onTick = tick ->
                    updateConversionRate(ivRateIndicator, this, tvConversionRate, rate, itemModel, tick);

            // The emitted Long goes through the static adapter into onTick. Its value is not used
            // for the redraw.
            Disposable subscribe = timedSingle.subscribe(
                    o -> updateConversionRate$lambda$0(onTick, o)
            );
            // подписка освобождается в onDestroyView()
            Disposable dispose = subscribe;
            // Kept in disposables so a later bindItem or onDestroyView can cancel a timer that has
            // not fired yet.
            io.reactivex.rxkotlin.DisposableKt.addTo(dispose, disposables);
        }
    }

    /**
     * Срабатывание таймера: убирает стрелку и показывает курс нейтральным цветом
     */
    private static final Unit updateConversionRate(
            ImageView ivRateIndicator, OnlineConversionSignInfoFragment fragment,
            final TextView tvConversionRate, final String rate, final OnlineCurrencyConversionRateItemModel itemModel, long tick
    ) {
        // Arrow removal plus neutral colour gives the same look as the NONE branch of
        // applyRateIndicator.
        ivRateIndicator.setImageDrawable(null);

        // requireContext throws once the fragment is detached. Clearing disposables in
        // onDestroyView stops a pending timer from getting here after the view is gone.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        int color = ContextExtensionsKt.getColorCompat(context, ColorRes.rate_neutral);
        AmountFormatter amountFormatter = AmountFormatter.INSTANCE;
        // Redraws with the same string and formatting flags as bindItem. Only the colour changes.
        tvConversionRate.setText(amountFormatter.formatRate(StringsKt.toBigDecimalOrNull(rate), 1.2F, itemModel.getRiseDigits(), itemModel.getHideZerosEnable(), color, color));
        return Unit.INSTANCE;
    }

    private static final void updateConversionRate$lambda$0(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sheet cannot be dismissed by back or by tapping outside, so it closes only through
        // the edit button or the caller.
        setCancelable(false);
        // 0 is DialogFragment.STYLE_NORMAL. Only the theme is replaced.
        setStyle(0, StyleRes.bottom_sheet_dialog);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so a pending timer cannot fire against views that are being torn
        // down.
        disposables.clear();
        super.onDestroyView();
    }
}
