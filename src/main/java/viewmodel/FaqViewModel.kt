/*
 * Builds a fixed FAQ list once, at construction, from string resources; the faqType given then
 * picks the host or guest entries, and nothing can switch them afterwards.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import com.karta.R
import io.galrerio.rentals.refactor.data.search.FaqItem

/**
 * Questions and answers of the FAQ screen: faqType 2 gives the host's list, any other value the
 * guest's.
 */
class FaqViewModel(faqType: Int) : BaseViewModel() {

    /**
     * Each FaqItem pairs an id with question and answer resource ids, numbered 1 to 3 for the host
     * and 1 to 4 for the guest; for example, faqType 0 or 1 both give the four guest items.
     */
    val items: LiveData<List<FaqItem>> = MutableLiveData(
        if (faqType == 2) listOf(
            FaqItem(1, R.string.faq_host_question_1, R.string.faq_host_answer_1),
            FaqItem(2, R.string.faq_host_question_2, R.string.faq_host_answer_2),
            FaqItem(3, R.string.faq_host_question_3, R.string.faq_host_answer_3)
        ) else listOf(
            FaqItem(1, R.string.faq_guest_question_1, R.string.faq_guest_answer_1),
            FaqItem(2, R.string.faq_guest_question_2, R.string.faq_guest_answer_2),
            FaqItem(3, R.string.faq_guest_question_3, R.string.faq_guest_answer_3),
            FaqItem(4, R.string.faq_guest_question_4, R.string.faq_guest_answer_4)
        )
    )
}
