/*
 * Wraps the text in a NotificationReq, sends it through the program repository, and feeds each
 * emitted value to a HomeStateCollector tagged 3.
 */
package app.dashboard2

import com.fentera.fitness.models.request.NotificationReq
import com.fentera.fitness.ui.dashboard.HomeViewModel

class NotificationSender(
    private val viewModel: HomeViewModel,
    private val text: String
) {

    /** Отправляет [NotificationReq] через репозиторий и собирает результат */
    suspend fun send() {
        val request = NotificationReq(text)
        val flow = viewModel.programRepository.sendServer(request)
        flow.collect(HomeStateCollector(viewModel, 3))
    }
}
