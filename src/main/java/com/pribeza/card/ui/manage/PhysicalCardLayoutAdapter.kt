/*
 * Runs a three-page physical-card request form as a RecyclerView adapter: page one takes a country
 * and address, page two takes first and last name, and page three starts payment. Text watchers
 * copy what the user types into adapter fields, so every page reads one shared set of values
 * instead of reading other pages' views. Each continue button validates its page and reports the
 * step index to onStepCompleted; the host decides what happens next and calls
 * updateProgressForStep to repaint the progress bars. The host Activity must pass its activity
 * results to handleActivityResult, or the chosen country never arrives. The done button on page
 * three calls PayUtils, and when that callback fires, the adapter builds a PhysicalCardRequest
 * from the shared fields and passes it to onPhysicalCardRequest.
 */
package com.pribeza.card.ui.manage

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.pribeza.card.R
import com.pribeza.card.model.Country
import com.pribeza.card.ui.country.SelectCountryActivity
import com.pribeza.card.util.ToastUtils
import com.pay.password.utils.PayUtils

/**
 * The form state lives in the adapter, so values typed on one page are still there when the
 * request is built on another page. userCountry only seeds selectedCountry, physicalCardFee goes
 * to the payment prompt as text, and cardIds is copied unchanged into the request.
 */
class PhysicalCardLayoutAdapter(
    private var userCountry: Country? = null, // 用户初始的国家信息，默认为空，作为初始选中的国家
    private var physicalCardFee: Double = 0.0, // 实体卡的费用，默认0.0，作为支付环节的金额
    private val onStepCompleted: (stepIndex: Int) -> Unit = {}, // 步骤完成时的回调函数，传入完成的步骤索引，方便外部做相应联动处理
    private val onPhysicalCardRequest: (PhysicalCardRequest) -> Unit = {},
    private val cardIds: List<Int> = listOf()
) : RecyclerView.Adapter<PhysicalCardLayoutAdapter.BaseViewHolder>() {

    // These hold the most recently bound holder for each page. updateProgressIndicators and the
    // selectedCountry setter reach the views through them, and each stays null until its page is
    // first bound.
    private var currentStepOneHolder: StepOneViewHolder? = null
    private var currentStepTwoHolder: StepTwoViewHolder? = null
    private var currentStepThreeHolder: StepThreeViewHolder? = null
    // Zero-based step that the progress bars reflect. Only updateProgressForStep and
    // setCurrentStep change it, and neither checks its range.
    private var currentStep = 0
    private var selectedOption = -1
    // 国家选择界面跳转请求码，用于startActivityForResult回调识别
    private val REQUEST_CODE_SELECT_COUNTRY = 1001
    // Last text seen in each input, written by the TextWatchers and read by validation, button
    // state and the final request. Each starts empty, so validation fails until the user types.
    private var addressLine1: String = ""
    private var addressLine2: String = ""
    private var city: String = ""
    private var state: String = ""
    private var postalCode: String = ""
    private var firstName: String = ""
    private var lastName: String = ""

    // Starts from the constructor's userCountry. The setter refreshes page one only when a holder
    // is bound, so a value set before binding is shown by the first onBindViewHolder instead.
    var selectedCountry: Country? = userCountry
        get() = field
        set(value) {
            field = value
            // 国家变化后，同步更新UI展示和按钮状态
            currentStepOneHolder?.let {
                updateCountryUI(it)
                updateContinueButtonState(it)
            }
        }

    companion object {
        // 定义ViewType常量，区分三个步骤的布局类型
        private const val VIEW_TYPE_STEP_ONE = 0
        private const val VIEW_TYPE_STEP_TWO = 1
        private const val VIEW_TYPE_STEP_THREE = 2
    }

    // Common supertype that lets one adapter return three holder kinds; onBindViewHolder tells
    // them apart with type checks.
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // Views are looked up once per holder. Page one carries the country row, the address inputs
    // and three progress bars.
    class StepOneViewHolder(itemView: View) : BaseViewHolder(itemView) {
        // 地址填写步骤的各种视图控件，便于后续绑定数据和事件监听
        val continueButton: MaterialCardView = itemView.findViewById(R.id.mcv_continue)
        val selectCountry: ConstraintLayout = itemView.findViewById(R.id.cl_select_country)
        val countryFlag: ShapeableImageView = itemView.findViewById(R.id.iv_country_flag)
        val countryName: TextView = itemView.findViewById(R.id.tv_country_name)
        val addressLine1: EditText = itemView.findViewById(R.id.et_address_one)
        val addressLine2: EditText = itemView.findViewById(R.id.et_address_two)
        val city: EditText = itemView.findViewById(R.id.et_city)
        val state: EditText = itemView.findViewById(R.id.et_province)
        val postalCode: EditText = itemView.findViewById(R.id.et_post_code)
        val progressBar1: View = itemView.findViewById(R.id.progress_bar_1)
        val progressBar2: View = itemView.findViewById(R.id.progress_bar_2)
        val progressBar3: View = itemView.findViewById(R.id.progress_bar_3)
    }

    class StepTwoViewHolder(itemView: View) : BaseViewHolder(itemView) {
        // 姓名填写步骤的视图控件定义
        val continueButton: MaterialCardView = itemView.findViewById(R.id.mcv_continue)
        val firstName: EditText = itemView.findViewById(R.id.et_first_name)
        val lastName: EditText = itemView.findViewById(R.id.et_last_name)
        val progressBar1: View = itemView.findViewById(R.id.progress_bar_1)
        val progressBar2: View = itemView.findViewById(R.id.progress_bar_2)
        val progressBar3: View = itemView.findViewById(R.id.progress_bar_3)
    }

    // Page three binds only the done card and its progress bars.
    class StepThreeViewHolder(itemView: View) : BaseViewHolder(itemView) {
        // 费用支付步骤的完成按钮，作为整个流程的收尾操作入口
        val doneButton: MaterialCardView = itemView.findViewById(R.id.mcv_done)
        val progressBar1: View = itemView.findViewById(R.id.progress_bar_1)
        val progressBar2: View = itemView.findViewById(R.id.progress_bar_2)
        val progressBar3: View = itemView.findViewById(R.id.progress_bar_3)
    }

    // The position doubles as the view type, so positions 0, 1 and 2 map straight to the VIEW_TYPE
    // constants. This holds only because getItemCount returns exactly three.
    override fun getItemViewType(position: Int): Int = position

    // Fixed at three pages: address, name and payment.
    override fun getItemCount(): Int = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // 根据viewType创建对应样式的布局，返回匹配类型的ViewHolder实例
        val inflater = LayoutInflater.from(parent.context)
        // Any view type outside 0 to 2 reaches the else branch and throws.
        return when (viewType) {
            VIEW_TYPE_STEP_ONE -> StepOneViewHolder(
                inflater.inflate(
                    R.layout.layout_physical_card_step_one,
                    parent,
                    false
                )
            )

            VIEW_TYPE_STEP_TWO -> StepTwoViewHolder(
                inflater.inflate(
                    R.layout.layout_physical_card_step_two,
                    parent,
                    false
                )
            )

            VIEW_TYPE_STEP_THREE -> StepThreeViewHolder(
                inflater.inflate(
                    R.layout.layout_physical_card_step_three,
                    parent,
                    false
                )
            )

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    // Every bind rewires listeners and reapplies state from the adapter fields, so a rebound
    // holder shows the current country, button alpha and progress.
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is StepOneViewHolder -> {
                // 记录当前步骤一的ViewHolder引用，方便后续UI更新操作
                currentStepOneHolder = holder
                // The country row and label are set first. setupContinueButton then computes the
                // starting alpha from fields that may already hold values, and the text watchers
                // are attached afterwards.
                setupCountrySelection(holder)
                updateCountryUI(holder)
                setupContinueButton(holder)
                setupAddressFields(holder)
                updateProgressIndicators()
            }

            is StepTwoViewHolder -> {
                // 记录当前步骤二的ViewHolder引用，用于更新UI状态
                currentStepTwoHolder = holder
                setupNameFields(holder)
                setupContinueButton(holder)
                updateProgressIndicators()
            }

            is StepThreeViewHolder -> {
                // 记录当前步骤三的ViewHolder引用，方便更新UI状态
                currentStepThreeHolder = holder
                // 为步骤三的完成按钮设置点击事件，开启支付流程
                holder.doneButton.setOnClickListener {
                    // Page three checks nothing itself. The request is built from whatever the
                    // address and name fields hold when the payment callback returns.
                    handleStepThreeComplete(holder)
                }
                updateProgressIndicators()
            }
        }
    }

    /**
     * 设置国家选择功能，点击后跳转到国家列表页面以便选择国家
     */
    private fun setupCountrySelection(holder: StepOneViewHolder) {
        // The result goes back to the host Activity, not to this adapter, so the host must forward
        // it to handleActivityResult for the choice to show.
        holder.selectCountry.setOnClickListener {
            // 跳转至国家选择Activity，通过startActivityForResult接收返回的国家信息
            val intent = Intent(holder.itemView.context, SelectCountryActivity::class.java)
            // When the context is not an Activity, the click does nothing, because
            // startActivityForResult is an Activity method.
            if (holder.itemView.context is Activity) {
                val activity = holder.itemView.context as Activity
                activity.startActivityForResult(intent, REQUEST_CODE_SELECT_COUNTRY)
            }
        }
    }

    /**
     * 更新国家相关UI展示，包括国家名称和国旗图案
     */
    private fun updateCountryUI(holder: StepOneViewHolder) {
        // With a country set, the name falls back to an empty string when nameEn is null, and the
        // flag loads only when flagUrl is non-empty; otherwise the image view keeps what it
        // already shows. With no country, the label shows the select-country prompt.
        selectedCountry?.let { country ->
            // 显示选中国家的名称
            holder.countryName.text = country.nameEn ?: ""

            // 若存在国旗链接则加载展示，否则保持默认状态
            if (!country.flagUrl.isNullOrEmpty()) {
                Glide.with(holder.itemView.context)
                    .load(country.flagUrl)
                    .into(holder.countryFlag)
            }
        } ?: run {
            // 若未选择国家，重置为提示语
            holder.countryName.text = holder.itemView.context.getString(R.string.select_country)
        }
    }

    /**
     * 初始化地址填写部分的文本字段监听，实时更新地址相关变量并刷新按钮状态
     */
    private fun setupAddressFields(holder: StepOneViewHolder) {
        // Each required field stores its text and then recomputes page one's button alpha, so the
        // alpha follows every keystroke.
        holder.addressLine1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 实时同步用户输入到addressLine1变量
                addressLine1 = s?.toString() ?: ""
                updateContinueButtonState(holder)
            }
        })

        // Address line two is optional: it is stored but affects neither validation nor button
        // state.
        holder.addressLine2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 实时同步用户输入到addressLine2变量，第二行地址信息更新
                addressLine2 = s?.toString() ?: ""
            }
        })

        holder.city.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 实时同步用户输入到city变量，更新城市信息并判断按钮状态
                city = s?.toString() ?: ""
                updateContinueButtonState(holder)
            }
        })

        holder.state.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 实时同步用户输入到state变量，更新省份信息并判断按钮状态
                state = s?.toString() ?: ""
                updateContinueButtonState(holder)
            }
        })

        holder.postalCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 实时同步用户输入到postalCode变量，更新邮政编码并判断按钮状态
                postalCode = s?.toString() ?: ""
                updateContinueButtonState(holder)
            }
        })
    }

    /**
     * 初始化姓名填写部分的文本字段监听，实时更新姓名相关变量并刷新按钮状态
     */
    private fun setupNameFields(holder: StepTwoViewHolder) {
        holder.firstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 实时同步用户输入到firstName变量，更新名字信息并判断按钮状态
                firstName = s?.toString() ?: ""
                updateStepTwoContinueButtonState(holder)
            }
        })

        holder.lastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 实时同步用户输入到lastName变量，更新姓氏信息并判断按钮状态
                lastName = s?.toString() ?: ""
                updateStepTwoContinueButtonState(holder)
            }
        })
    }

    /**
     * 设置地址填写步骤的“继续”按钮，点击后校验数据合法性，合法则触发步骤完成回调
     */
    private fun setupContinueButton(holder: StepOneViewHolder) {
        holder.continueButton.setOnClickListener {
            if (validateStepOneData(holder)) {
                onStepCompleted(0)
            }
        }
        // Sets this bind's starting alpha from the values already stored.
        updateContinueButtonState(holder)
    }

    /**
     * 设置姓名填写步骤的“继续”按钮，点击后校验姓名数据合法性，合法则触发步骤完成回调
     */
    private fun setupContinueButton(holder: StepTwoViewHolder) {
        // Reports step 1 only after both names pass validateStepTwoData.
        holder.continueButton.setOnClickListener {
            if (validateStepTwoData(holder)) {
                onStepCompleted(1)
            }
        }
        updateStepTwoContinueButtonState(holder)
    }

    /**
     * 处理费用支付步骤的完成操作，启动支付密码输入流程，输入密码后构建实体卡申请并回调
     */
    private fun handleStepThreeComplete(holder: StepThreeViewHolder) {
        // 调起支付密码输入
        PayUtils.jumpToPayPassword(
            holder.itemView.context,
            holder.itemView.rootView,
            "USDT",
            physicalCardFee.toString()
        ) {
            // The fee reaches PayUtils as Double.toString, so a fee of 25 is passed as "25.0",
            // together with the fixed "USDT" label. The value the callback supplies goes into the
            // request between lastName and postalCode. The country code falls back to an empty
            // string when no country is set.
            onPhysicalCardRequest(
                PhysicalCardRequest(
                    addressLine1,
                    addressLine2,
                    cardIds,
                    city,
                    selectedCountry?.code ?: "",
                    firstName,
                    lastName,
                    it,
                    postalCode,
                    state
                )
            )
        }
    }

    /**
     * 校验地址填写步骤的数据是否合法，不合法时显示错误提示
     * @return Boolean 数据是否合法
     */
    private fun validateStepOneData(holder: StepOneViewHolder): Boolean {
        // 校验1：国家必须选择
        if (selectedCountry == null) {
            // Checks stop at the first failure, so one click shows at most one toast.
            showError(holder.itemView.context.getString(R.string.please_select_your_country))
            return false
        }

        // 校验2：主要地址必须填写
        if (addressLine1.isBlank()) {
            showError(holder.itemView.context.getString(R.string.please_enter_your_address_line_1))
            return false
        }

        // 校验3：城市必须填写
        if (city.isBlank()) {
            showError(holder.itemView.context.getString(R.string.please_enter_your_city))
            return false
        }

        // 校验4：省/州必须填写
        if (state.isBlank()) {
            showError(holder.itemView.context.getString(R.string.please_enter_your_state_province))
            return false
        }

        // 校验5：邮政编码必须填写
        if (postalCode.isBlank()) {
            showError(holder.itemView.context.getString(R.string.please_enter_your_postal_code))
            return false
        }

        // Reached only when a country is set and every required field has a non-whitespace
        // character; isBlank treats "   " as empty.
        return true
    }

    /**
     * 校验姓名填写步骤的数据是否合法，不合法时显示错误提示
     * @return Boolean 数据是否合法
     */
    private fun validateStepTwoData(holder: StepTwoViewHolder): Boolean {
        // 校验1：名字必须填写
        if (firstName.isBlank()) {
            // Example: first name "Ann" with last name " " passes this check, fails the next one
            // on isBlank and shows the last-name message.
            showError(holder.itemView.context.getString(R.string.please_enter_your_first_name))
            return false
        }

        // 校验2：姓氏必须填写
        if (lastName.isBlank()) {
            showError(holder.itemView.context.getString(R.string.please_enter_your_last_name))
            return false
        }

        return true
    }

    /**
     * 更新地址步骤“继续”按钮的显示状态，根据数据完整性调整透明度以提示用户
     */
    private fun updateContinueButtonState(holder: StepOneViewHolder) {
        // 判断是否满足按钮可用条件：国家选择完成且必填地址字段无空值
        val isEnabled = selectedCountry != null &&
                !addressLine1.isBlank() &&
                !city.isBlank() &&
                !state.isBlank() &&
                !postalCode.isBlank()

        // Page one signals readiness through alpha alone: 1.0 when all five conditions hold, 0.5
        // otherwise.
        holder.continueButton.alpha = if (isEnabled) 1.0f else 0.5f
    }

    // Unlike page one, this also sets isEnabled on the continue card, so while either name is
    // blank the card is disabled as well as faded.
    private fun updateStepTwoContinueButtonState(holder: StepTwoViewHolder) {
        // 用户填写信息不全时按钮禁用且有视觉提示
        val isEnabled = firstName.isNotBlank() && lastName.isNotBlank()
        // isNotBlank means a name of only spaces still counts as missing.
        holder.continueButton.isEnabled = isEnabled
        holder.continueButton.alpha = if (isEnabled) 1.0f else 0.5f
    }

    /**
     * 展示错误提示信息的统一方法，保持提示逻辑一致性
     */
    private fun showError(message: String) {
        // All validation messages pass through here, so changing how errors appear touches only
        // this line.
        ToastUtils.show(message)
    }

    /**
     * 处理从外部界面返回的结果，更新选中的国家并刷新相关UI
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with another request code, a non-OK result code or no data are ignored. A
        // matching result whose extra is missing or is not a Country sets selectedCountry to null,
        // which resets the label to the prompt.
        if (resultCode == Activity.RESULT_OK &&
            requestCode == REQUEST_CODE_SELECT_COUNTRY && data != null
        ) {
            // 根据Android版本使用不同的API；赋值时setter会同步刷新步骤1的UI
            selectedCountry = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and above use the typed overload, which returns null when the extra is
                // absent or of another class.
                data.getSerializableExtra("selected_country", Country::class.java)
            } else {
                // Older versions cast with as?, which yields null instead of throwing on a wrong
                // type.
                @Suppress("DEPRECATION")
                data.getSerializableExtra("selected_country") as? Country
            }
        }
    }

    /**
     * 更新进度指示器的显示状态，根据当前步骤更新所有ViewHolder的进度条颜色
     */
    fun updateProgressIndicators() {
        // 更新所有ViewHolder的进度指示器
        val completedDrawable = R.drawable.progress_indicator_completed
        // Bar n (1 to 3) is drawn as completed when currentStep is at least n minus 1. For
        // example, currentStep 1 marks bars one and two completed and bar three incomplete, the
        // same on every bound page.
        val incompleteDrawable = R.drawable.progress_indicator
        
        // 更新步骤一的进度指示器
        currentStepOneHolder?.let { holder ->
            holder.progressBar1.setBackgroundResource(
                if (currentStep >= 0) completedDrawable else incompleteDrawable
            )
            holder.progressBar2.setBackgroundResource(
                if (currentStep >= 1) completedDrawable else incompleteDrawable
            )
            holder.progressBar3.setBackgroundResource(
                if (currentStep >= 2) completedDrawable else incompleteDrawable
            )
        }
        
        // 更新步骤二的进度指示器
        currentStepTwoHolder?.let { holder ->
            holder.progressBar1.setBackgroundResource(
                if (currentStep >= 0) completedDrawable else incompleteDrawable
            )
            holder.progressBar2.setBackgroundResource(
                if (currentStep >= 1) completedDrawable else incompleteDrawable
            )
            holder.progressBar3.setBackgroundResource(
                if (currentStep >= 2) completedDrawable else incompleteDrawable
            )
        }
        
        // 更新步骤三的进度指示器
        currentStepThreeHolder?.let { holder ->
            holder.progressBar1.setBackgroundResource(
                if (currentStep >= 0) completedDrawable else incompleteDrawable
            )
            holder.progressBar2.setBackgroundResource(
                if (currentStep >= 1) completedDrawable else incompleteDrawable
            )
            holder.progressBar3.setBackgroundResource(
                if (currentStep >= 2) completedDrawable else incompleteDrawable
            )
        }
    }
    
    /**
     * 供外部调用的方法，用于更新进度指示器
     * @param step 要更新到的步骤（0-based）
     */
    fun updateProgressForStep(step: Int) {
        // The host calls this when moving between pages. Unlike setCurrentStep, it repaints the
        // bars at once on every holder the adapter keeps.
        currentStep = step
        updateProgressIndicators()
    }

    /**
     * 仅记录当前步骤，不刷新进度指示器
     */
    fun setCurrentStep(step: Int) {
        // The new step shows on the next updateProgressIndicators call, which also runs on any
        // later bind.
        currentStep = step
    }
}
