/*
 * Shows a searchable list of countries grouped under index-letter headers and returns the chosen
 * country to the caller. Countries from the ViewModel are kept in originalCountryList, given a
 * fallback letter, and turned by handleContact into header and country rows for the adapter. Each
 * search edit filters that master list again, copies the matches, marks the current selection on
 * the copies and regroups them. The side letter bar scrolls the list, and the toolbar's right
 * button returns the selection with its adapter position.
 */
package com.pribeza.card.ui.country

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribeza.card.R
import com.pribeza.card.base.BaseActivity
import com.pribeza.card.databinding.ActivitySelectCountryBinding
import com.pribeza.card.model.Country
import com.pribeza.card.model.CountryContactItem
import com.pribeza.card.util.ToastUtils

class SelectCountryActivity : BaseActivity() {
    private lateinit var binding: ActivitySelectCountryBinding
    private lateinit var viewModel: CountryViewModel
    private lateinit var adapter: CountryAdapter

    /**
     * Master list from the ViewModel; search always filters from here, so clearing the query
     * brings every country back.
     */
    private val originalCountryList = mutableListOf<Country>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectCountryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[CountryViewModel::class.java]
        initViews()
        initAdapter()
        initEditText()
        // The adapter is created before the search listener and the observer are set up, because
        // both call handleContact, which writes to the adapter.
        observeViewModel()
    }

    private fun initViews() {
        binding.toolBar.tvContent.text = resources.getString(R.string.select_country)
        binding.toolBar.ivBack.setOnClickListener { finish() }

        binding.toolBar.tvRight.text = resources.getString(R.string.next)
        binding.toolBar.tvRight.setOnClickListener {
            if (adapter.hasSelectedCountry()) {
                val selectedCountry = adapter.getCheckData()
                val selectedPosition = adapter.getSelectedCountryPosition()
                // Reuses the launching intent, so any extras the caller sent come back along with
                // the two added here.
                val intent = this.intent
                intent.putExtra(EXTRA_SELECTED_COUNTRY, selectedCountry)
                intent.putExtra(EXTRA_SELECTED_POSITION, selectedPosition)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                ToastUtils.show(getString(R.string.please_select_a_country))
            }
        }

        binding.toolBar.tvRight.visibility = View.VISIBLE
    }


    private fun initAdapter() {
        adapter = CountryAdapter(this).apply {
            onAdapterItemClickListener = { position ->
                updateSelectedCountry(position)
                getCheckData()
            }
        }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter

        // A letter tap jumps to the position the adapter reports for that letter; the arrow jumps
        // to the top.
        binding.letterView.setCharacterListener(object : LetterView.CharacterClickListener {
            override fun clickCharacter(character: Char) {
                handleCharacterClick(character.toString())
            }

            override fun clickArrow() {
                binding.rvList.smoothScrollToPosition(0)
            }
        })
    }

    private fun handleCharacterClick(character: String) {
        val index = adapter.getScrollPosition(character)
        // A result of -1 means the adapter has no position for that letter, so the list does not
        // move.
        if (index != -1) {
            binding.rvList.smoothScrollToPosition(index)
        }
    }

    private fun initEditText() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty query matches every country, since any string contains the empty
                // string.
                var searchText = binding.etSearch.text.toString()
                if (searchText.isNotEmpty()) {
                    searchText = searchText.lowercase()
                }

                val filteredList = mutableListOf<Country>()
                // The selection is read before the rows are rebuilt, so it can be marked again on
                // the new copies.
                val checkData = adapter.getCheckData()
                originalCountryList.forEach { item ->
                    val name = item.nameEn ?: ""
                    val phoneCode = item.phoneCode ?: ""
                    val letter = item.letter ?: ""
                    if (name.contains(searchText, ignoreCase = true) ||
                        phoneCode.contains(searchText, ignoreCase = true) ||
                        letter.contains(searchText, ignoreCase = true)
                    ) {
                        // Marking a copy keeps isCheck on the master list unchanged. A match needs
                        // both phoneCode and nameEn to be equal.
                        val newItem = item.copy()
                        if (checkData != null &&
                            newItem.phoneCode == checkData.phoneCode &&
                            newItem.nameEn == checkData.nameEn
                        ) {
                            newItem.isCheck = true
                        }
                        filteredList.add(newItem)
                    }
                }

                // Regrouping also replaces the adapter's letter list with only the letters in the
                // filtered result.
                val list = handleContact(filteredList)
                adapter.setData(list)
            }

            override fun afterTextChanged(text: Editable?) {
            }

        })
    }

    private fun observeViewModel() {
        viewModel.countryList.observe(this, { list ->
            originalCountryList.clear()
            originalCountryList.addAll(list)

            // Countries without an index letter get the upper-cased first letter of their name
            originalCountryList.forEach { item ->
                if (item.letter.isNullOrEmpty()) {
                    // A country with no nameEn, or an empty one, gets "#". This changes the
                    // Country objects from the ViewModel list in place.
                    val letter = item.nameEn?.firstOrNull()?.toString()?.uppercase() ?: "#"
                    item.letter = letter
                }
            }

            val contactList = handleContact(originalCountryList)
            adapter.setData(contactList)
        })
    }

    // Sorts countries by "letter&phoneCode" and inserts a header item before each new index letter
    private fun handleContact(dataList: MutableList<Country>): MutableList<CountryContactItem> {
        val list = arrayListOf<String>()
        val resultList = arrayListOf<CountryContactItem>()
        val alphabetList = arrayListOf<String>()

        val map = linkedMapOf<String, Country>()
        dataList.forEachIndexed { index, item ->
            val letter = item.letter
            val phoneCode = item.phoneCode ?: ""
            // The index makes each key unique, so two countries with the same letter and code both
            // stay in the map. For example, letter "C", code "86" and index 4 give "C&86&4".
            val key = letter + "&" + phoneCode + "&" + index
            map.put(key, item)
            list.add(key)
        }

        // This is a plain string sort, so codes compare as text. "A&355&1" comes before "A&93&0"
        // because '3' is less than '9'.
        list.sort()

        list.forEach {
            // The header comes from the key's first character. Every character outside A–Z shares
            // one "#" header, which is added only once.
            val firstChar = it.firstOrNull()?.toString()?.uppercase() ?: "#"
            if (!alphabetList.contains(firstChar)) {
                if (firstChar.matches("[A-Z]".toRegex())) {
                    alphabetList.add(firstChar)
                    // Type 0 is a header row with no country, and type 1 below is a country row.
                    resultList.add(CountryContactItem(firstChar, null, 0))
                } else {
                    if (!alphabetList.contains("#")) {
                        alphabetList.add("#")
                        resultList.add(CountryContactItem("#", null, 0))
                    }
                }
            }
            val contact = map[it]
            val item = CountryContactItem("", contact, 1)
            resultList.add(item)
        }

        // Hands the adapter the header letters in the order they appear in the list.
        adapter.setCharacterList(alphabetList)
        return resultList
    }

    companion object {
        /**
         * The caller reads the result through these keys.
         */
        const val EXTRA_SELECTED_COUNTRY = "selected_country"
        const val EXTRA_SELECTED_POSITION = "selected_position"
    }

}
