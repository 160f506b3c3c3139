/*
 * Lets the user pick one nationality from a fixed list of seven and reports its two-letter country
 * code to a registered listener. onViewCreated fills the list, hands it to NationalityListAdapter
 * and, on a row click, toggles that row's selection, calls the listener with the code and closes
 * the sheet. onStart runs the base setup first, then makes the sheet non-draggable, caps its
 * height and replaces the outside-tap handler with a plain dismiss.
 */
package com.solrebex.views.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solrebex.R
import com.solrebex.adapters.NationalityListAdapter
import com.solrebex.databinding.NationalityBottomSheetLayoutBinding
import com.solrebex.dto.NationalityBean

class NationalityBottomSheet : BaseBottomSheet() {
    private lateinit var binding: NationalityBottomSheetLayoutBinding

    /**
     * Optional; when it is null, a pick still closes the sheet but the code goes nowhere.
     */
    private var listener: OnUpdateListener? = null

    private val mList = ArrayList<NationalityBean>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NationalityBottomSheetLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setList()

        val adapter = NationalityListAdapter()

        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvList.adapter = adapter

        adapter.setData(mList)

        adapter.setOnClickListener(object : NationalityListAdapter.OnClickListener {
            override fun onClick(bean: NationalityBean, position: Int) {
                mList[position].isSelected = !mList[position].isSelected

                adapter.notifyDataSetChanged()

                listener?.onUpdate(bean.code)
                dismiss()

            }

        })
    }

    /**
     * Each call appends all seven entries again; labels come from string resources while the codes
     * are constant.
     */
    private fun setList(){
        mList.add(NationalityBean(getString(R.string.sri_lankan), "LK"))
        mList.add(NationalityBean(getString(R.string.chinese), "CN"))
        mList.add(NationalityBean(getString(R.string.indian), "IN"))
        mList.add(NationalityBean(getString(R.string.american), "US"))
        mList.add(NationalityBean(getString(R.string.canadian), "CA"))
        mList.add(NationalityBean(getString(R.string.australian), "AU"))
        mList.add(NationalityBean(getString(R.string.japanese), "JP"))
    }



    override fun onStart() {
        super.onStart()

        (dialog as? BottomSheetDialog)?.apply {
            behavior.isDraggable = false
            // Caps the sheet at 85% of the screen height, so a 2000 px tall screen gives a 1700 px
            // maximum.
            behavior.maxHeight = (requireContext().resources.displayMetrics.heightPixels * 0.85).toInt()
        }

        (dialog as? BottomSheetDialog)?.findViewById<View>(com.google.android.material.R.id.touch_outside)?.setOnClickListener {
            dismiss()
        }
    }


    interface OnUpdateListener {
        fun onUpdate(code: String)
    }

    fun setOnUpdatedListener(listener: OnUpdateListener) {
        this.listener = listener
    }

}
