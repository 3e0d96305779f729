package com.example.wordfall

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.ToneGenerator
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextLayoutResult
import com.example.wordfall.data.Difficulty
import com.example.wordfall.data.HomeLayout
import com.example.wordfall.data.ProgressStore
import com.example.wordfall.data.RatingProgress
import com.example.wordfall.data.ThemeMode
import com.example.wordfall.data.Word
import com.example.wordfall.data.Words
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowToneGenerator

/** The jobs, each driven from MainActivity by what a person sees and taps. */
@RunWith(RobolectricTestRunner::class)
class WordFallAppTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val money = Words.category("money")!!

    /** Writes earlier state, then starts the activity again, as when the app is reopened. */
    private fun restart(prepare: ProgressStore.() -> Unit = {}) {
        ProgressStore(rule.activity).prepare()
        rule.activityRule.scenario.recreate()
        rule.waitForIdle()
    }

    private fun tap(text: String) {
        rule.onNodeWithText(text).performClick()
        settle()
    }

    /** Taps one of several like buttons, such as each group's "Открыть". */
    private fun tap(text: String, index: Int) {
        rule.onAllNodesWithText(text)[index].performClick()
        settle()
    }

    /** Scrolls the screen's lazy list to the text. */
    private fun scrollTo(text: String) {
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))
    }

    private fun tapInList(text: String) {
        scrollTo(text)
        tap(text)
    }

    /** Taps a settings row below the fold. */
    private fun tapScrolled(text: String) {
        rule.onNodeWithText(text).performScrollTo().performClick()
        settle()
    }

    /** Runs the frames a tap starts; in a round the clock only moves when a test moves it. */
    private fun settle() {
        if (rule.mainClock.autoAdvance) rule.waitForIdle() else repeat(3) { rule.mainClock.advanceTimeByFrame() }
    }

    private fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun shownTexts(): Set<String> {
        val texts = mutableSetOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        walk(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        return texts
    }

    /** The English word falling now, read off the screen. */
    private fun fallingWord(): Word = shownTexts().let { texts -> Words.allWords.first { it.english in texts } }

    private fun tiles(): List<String> = shownTexts().filter { text -> Words.allWords.any { it.russian == text } }

    private fun answerRight(): Word = fallingWord().also { tap(it.russian) }

    private fun answerWrong(): Word = fallingWord().also { word -> tap(tiles().first { it != word.russian }) }

    private fun lives() = rule.onNodeWithContentDescription("Жизни")

    /** Opens the money category through Home's continue shortcut, after the given earlier state. */
    private fun openMoney(prepare: ProgressStore.() -> Unit = {}) {
        restart { lastCategoryId = "money"; prepare() }
        tapInList("Продолжить: 💳 Деньги и банк")
    }

    /** Starts a round of the money category from its screen, with the clock held. */
    private fun startMoneyRound(poolButton: String, prepare: ProgressStore.() -> Unit = {}) {
        openMoney(prepare)
        rule.mainClock.autoAdvance = false
        tap("Играть в WordFall")
        tap(poolButton)
    }

    private fun textColor(text: String): Color {
        val results = mutableListOf<TextLayoutResult>()
        rule.onNodeWithText(text).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(results) }
        return results.first().layoutInput.style.color
    }

    @Test
    fun startsOnHomeInTheSavedThemeAndLayout() {
        rule.onNodeWithText("WordFall").assertExists()
        rule.onNodeWithText("Английские слова по темам").assertExists()
        assertTrue(shows("🏠 Быт"))
        assertTrue(textColor("WordFall").luminance() < 0.5f)

        restart { themeMode = ThemeMode.DARK; homeLayout = HomeLayout.FEED }
        assertTrue(textColor("WordFall").luminance() > 0.5f)
        assertTrue(shows("Темы"))
        assertFalse(shows("🏠 Быт"))
    }

    @Test
    fun homeListsGroupsWithProgressAndOpensThem() {
        restart { setLearned("loan", true); lastCategoryId = "home" }
        rule.onNodeWithText("Выучено 1 из 350").assertExists()
        tapInList("Продолжить: 🏠 Дом")
        rule.onNodeWithText("Выучено слов: 0 из 50").assertExists()
        tap("Назад")
        tap("Настройки")
        rule.onNodeWithText("Сложность").assertExists()
        tap("Назад")
        tap("Открыть", 1)
        rule.onNodeWithText("🧑 Человек").assertExists()
    }

    @Test
    fun feedShowsEveryCategoryWithStudyAndPlay() {
        restart { homeLayout = HomeLayout.FEED }
        Words.categories.forEach { scrollTo("${it.emoji} ${it.title}") }
        scrollTo("${money.emoji} ${money.title}")
        tap("Учить", 0)
        rule.onNodeWithText("Поиск слова").assertExists()
        tap("Назад")
        scrollTo("${money.emoji} ${money.title}")
        tap("Играть", 0)
        rule.onNodeWithText("Начать игру").assertExists()
    }

    @Test
    fun groupScreenListsItsCategoriesAndGoesBack() {
        restart { setLearned("loan", true) }
        tap("Открыть", 0)
        rule.onNodeWithText("Тем: 7").assertExists()
        rule.onNodeWithText("Выучено слов: 1 из 50").assertExists()
        scrollTo("🛒 Покупки")
        tap("Назад")
        rule.onNodeWithText("Группы").assertExists()
    }

    @Test
    fun categoryScreenTogglesSearchesAndFilters() {
        openMoney()
        tapInList("loan")
        rule.onNodeWithText("Выучено слов: 1 из 50").assertExists()
        tap("Выученные")
        assertTrue(shows("loan"))
        assertFalse(shows("debt"))
        tap("На повторение")
        assertFalse(shows("loan"))
        tap("Все")
        rule.onNodeWithText("Поиск слова").performTextInput("банкомат")
        settle()
        assertTrue(shows("ATM"))
        assertFalse(shows("bank account"))
        tap("Очистить")
        rule.onNodeWithText("Поиск слова").performTextInput("zzz")
        settle()
        rule.onNodeWithText("Ничего не найдено").assertExists()
        tap("Играть в WordFall")
        rule.onNodeWithText("Начать игру").assertExists()
    }

    @Test
    fun gameStartDialogOffersLearnedWordsOnlyWhenThereAreSome() {
        openMoney()
        tap("Играть в WordFall")
        rule.onNodeWithText("Только выученные (0 из 50)").assertIsNotEnabled()
        rule.onNodeWithText("Выученных слов пока нет", substring = true).assertExists()
        tap("Отмена")
        tapInList("loan")
        tap("Играть в WordFall")
        rule.onNodeWithText("Только выученные (1 из 50)").assertIsEnabled()
        rule.onNodeWithText("Все слова (50 из 50)").assertIsEnabled()
    }

    @Test
    fun aRoundScoresMarksAndCostsLives() {
        startMoneyRound("Все слова (50 из 50)") { difficulty = Difficulty.HARD; answerOptionCount = 6 }
        assertEquals(5, tiles().size)
        lives().assertTextEquals("♥♥♥♥")
        val right = answerRight()
        val score = shownTexts().first { it.startsWith("Очки: ") }.removePrefix("Очки: ").toInt()
        assertTrue(score in 10..20)
        assertEquals(ToneGenerator.TONE_PROP_ACK, ShadowToneGenerator.getPlayedTones().last().type())
        val activity = rule.activity
        val info = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS)
        assertTrue(Manifest.permission.VIBRATE in info.requestedPermissions.orEmpty())
        answerWrong()
        lives().assertTextEquals("♥♥♥")
        rule.mainClock.advanceTimeBy(Difficulty.HARD.fallMillis.toLong() + 500)
        lives().assertTextEquals("♥♥")
        tap("Выход")
        rule.mainClock.autoAdvance = true
        rule.onNodeWithText("Выучено слов: 1 из 50").assertExists()
        tapInList(right.english)
        rule.onNodeWithText("Выучено слов: 0 из 50").assertExists()
    }

    @Test
    fun soundOffPlaysNoTone() {
        startMoneyRound("Все слова (50 из 50)") { soundEnabled = false }
        answerRight()
        answerWrong()
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty())
    }

    @Test
    fun learnedOnlyRoundKeepsItsWordsAfterAMiss() {
        val learned = money.words.take(4)
        startMoneyRound("Только выученные (4 из 50)") { learned.forEach { setLearned(it.id, true) } }
        val played = mutableListOf(answerWrong())
        repeat(3) { played += answerRight() }
        assertEquals(learned.toSet(), played.toSet())
        rule.mainClock.autoAdvance = true
        tap("Выбрать другую тему")
        rule.onNodeWithText("Выучено 3 из 350").assertExists()
    }

    @Test
    fun resultsListMissedWordsAndRetryThemInTheSamePool() {
        startMoneyRound("Все слова (50 из 50)")
        val missed = List(4) { answerWrong() }
        rule.onNodeWithText("Очки: 0").assertExists()
        rule.onNodeWithText("Верно: 0 из 10").assertExists()
        rule.mainClock.autoAdvance = true
        missed.forEach { scrollTo(it.english) }
        rule.mainClock.autoAdvance = false
        tap("Повторить ошибки")
        val retried = List(4) { answerRight() }
        assertEquals(missed.toSet(), retried.toSet())
        rule.onNodeWithText("Верно: 4 из 4").assertExists()
        rule.onNodeWithText("Без ошибок, отлично!").assertExists()
        rule.mainClock.autoAdvance = true
        tap("Выбрать другую тему")
        rule.onNodeWithText("Группы").assertExists()
    }

    @Test
    fun chooseAnotherCategoryReturnsToTheGroupTheRunCameFrom() {
        tap("Открыть", 0)
        tap("Играть", 0)
        rule.mainClock.autoAdvance = false
        tap("Все слова (50 из 50)")
        loseRound()
        tap("Выбрать другую тему")
        rule.onNodeWithText("Тем: 7").assertExists()
    }

    /** Plays a lost round after three successful ones, so the rating prompt is due. */
    private fun finishRoundWithRatingDue() {
        startMoneyRound("Все слова (50 из 50)") { ratingProgress = RatingProgress(successfulRounds = 3) }
        loseRound()
        rule.onNodeWithText("Нравится WordFall?").assertExists()
    }

    private fun loseRound() {
        repeat(4) { answerWrong() }
        rule.mainClock.autoAdvance = true
        rule.waitForIdle()
    }

    /** Retries the missed words and loses again: the prompt must not come back. */
    private fun assertNotAskedAgain() {
        rule.mainClock.autoAdvance = false
        tap("Повторить ошибки")
        loseRound()
        rule.onNodeWithText("Верно: 0 из 4").assertExists()
        assertFalse(shows("Нравится WordFall?"))
    }

    @Test
    fun highRatingOpensTheStore() {
        finishRoundWithRatingDue()
        rule.onNodeWithContentDescription("5 из 5 звёзд").performClick()
        tap("Оценить в магазине")
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.example.wordfall", intent.dataString)
        assertEquals("Спасибо за оценку!", ShadowToast.getTextOfLatestToast())
        assertFalse(shows("Нравится WordFall?"))
    }

    @Test
    fun lowRatingThanksAndStopsAsking() {
        finishRoundWithRatingDue()
        rule.onNodeWithContentDescription("2 из 5 звёзд").performClick()
        rule.onNodeWithText("Что нам улучшить?").assertExists()
        tap("Закрыть")
        assertEquals("Спасибо за отзыв!", ShadowToast.getTextOfLatestToast())
        assertNotAskedAgain()
    }

    @Test
    fun laterRecordsTheAsk() {
        finishRoundWithRatingDue()
        tap("Позже")
        assertFalse(shows("Нравится WordFall?"))
        assertNotAskedAgain()
    }

    @Test
    fun settingsChangeTheGameAndResetProgress() {
        restart { setLearned("loan", true) }
        tap("Настройки")
        rule.onNodeWithText("Жизней в раунде: 4").assertExists()
        tap("Трудная: слова падают быстро")
        rule.onNodeWithText("6 вариантов").performScrollTo().assertIsNotEnabled()
        rule.onNodeWithText("На уровне «Трудная» не больше 5 вариантов").assertExists()
        tapScrolled("Лента тем")
        tapScrolled("Тёмное")
        tapScrolled("Оценить приложение")
        assertEquals("market://details?id=com.example.wordfall", shadowOf(rule.activity).nextStartedActivity.dataString)
        tapScrolled("Сбросить прогресс")
        tap("Сбросить")
        assertEquals("Прогресс сброшен", ShadowToast.getTextOfLatestToast())
        tap("Назад")
        assertTrue(shows("Темы"))
        assertTrue(textColor("WordFall").luminance() > 0.5f)
        assertTrue(shows("Выучено слов: 0 из 50"))
    }

    @Test
    fun learnedWordsAndSettingsSurviveARestart() {
        openMoney()
        tapInList("loan")
        tap("Назад")
        tap("Настройки")
        tap("Лёгкая: слова падают медленно")
        restart()
        rule.onNodeWithText("Выучено 1 из 350").assertExists()
        tap("Настройки")
        rule.onNodeWithText("Жизней в раунде: 6").assertExists()
    }

    @Test
    fun systemBackFollowsEachScreensBackTarget() {
        tap("Открыть", 0)
        tap("Учить", 0)
        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.waitForIdle()
        rule.onNodeWithText("Тем: 7").assertExists()
        rule.activity.onBackPressedDispatcher.onBackPressed()
        rule.waitForIdle()
        rule.onNodeWithText("Группы").assertExists()
        assertFalse(rule.activity.isFinishing)
        rule.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(rule.activity.isFinishing)
    }
}
