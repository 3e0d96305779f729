/*
 * Runs the app's in-memory navigation: a remembered Screen value picks which screen composable to
 * draw, and each screen's callbacks move the app by assigning a new Screen. A second remembered
 * value, gameSetup, shows the game start dialog on top of the current screen, and only the
 * dialog's start action enters Screen.Game. Group and category ids are checked against Words each
 * time they are drawn, and any that no longer resolve send the app back to Home. The results
 * screen also handles the rating prompt, routing a star count either to the store or to a
 * thank-you toast.
 */
package com.example.wordfall.ui

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.example.wordfall.R
import com.example.wordfall.data.RatingPrompt
import com.example.wordfall.data.StoreLinks
import com.example.wordfall.data.Words

/**
 * 앱의 화면 전이와 상태 관리를 맡는 최상위 컴포저블.
 *
 * 외부 네비게이션 라이브러리 없이 [Screen] 상태와 게임 시작 대화상자 상태를 직접 들고 있고,
 * 뒤로가기는 [BackHandler] 로 이전 화면으로 되돌린다.
 */
@Composable
fun WordFallApp(state: AppState) {
    // Read once during composition so the rating callbacks, which run outside composition, can
    // still show toasts and open the store.
    val context = LocalContext.current
    // Held with remember, so it lasts only while this composable stays in composition; each new
    // composition starts again at Home.
    var screen by remember { mutableStateOf<Screen>(Screen.Home) }
    // 게임 시작 대화상자에 넘길 설정. null 이면 대화상자를 띄우지 않는다.
    var gameSetup by remember { mutableStateOf<GameSetup?>(null) }
    // Back handling is enabled only away from Home, so a back press on Home falls through to the
    // default handler.
    val isNested = screen !is Screen.Home
    BackHandler(enabled = isNested) {
        screen = screen.backTarget()
    }
    when (val current = screen) {
        Screen.Home -> HomeScreen(
            state = state,
            onCategory = { id ->
                state.rememberCategory(id)
                screen = Screen.Category(id)
            },
            onStartGame = { id -> gameSetup = GameSetup(categoryId = id, group = null) },
            onGroup = { screen = Screen.Group(it) },
            onOpenSettings = { screen = Screen.Settings }
        )
        Screen.Settings -> SettingsScreen(
            app = state,
            onBack = { screen = Screen.Home }
        )
        is Screen.Group -> if (!Words.groups.containsKey(current.name)) {
            // The redirect runs inside an effect keyed on the group name rather than assigning
            // state in the composition body. It runs once per unknown name and draws nothing in
            // the meantime.
            LaunchedEffect(current.name) { screen = Screen.Home }
        } else GroupScreen(
            groupName = current.name,
            state = state,
            onBack = { screen = current.backTarget() },
            onCategory = { id ->
                state.rememberCategory(id)
                screen = Screen.Category(id, group = current.name)
            },
            onStartGame = { id ->
                gameSetup = GameSetup(categoryId = id, group = current.name)
            }
        )
        is Screen.Category -> {
            // A null result means the id no longer matches a category, and the app redirects Home
            // the same way as for an unknown group.
            val category = Words.category(current.id)
            if (category == null) {
                LaunchedEffect(current.id) { screen = Screen.Home }
            } else CategoryScreen(
                category = category,
                state = state,
                onBack = { screen = current.backTarget() },
                onStartGame = { gameSetup = GameSetup(categoryId = category.id, group = current.group) }
            )
        }
        is Screen.Game -> {
            // The retry ids are turned back into words with mapNotNull, so any id that no longer
            // resolves is dropped rather than failing. A first play has no retry ids.
            val category = Words.category(current.categoryId)
            if (category == null) {
                LaunchedEffect(current.categoryId) { screen = Screen.Home }
            } else GameScreen(
                category = category,
                app = state,
                pool = current.pool,
                retryWords = current.retryWordIds
                    .mapNotNull(Words::word),
                onFinish = { score, correct, total, missed ->
                    screen = Screen.Results(
                        categoryId = category.id,
                        score = score,
                        correct = correct,
                        total = total,
                        missedIds = missed,
                        // 풀 선택을 기록에도 이월해 "다시 도전" 이 같은 풀로 재개되게 한다.
                        pool = current.pool,
                        group = current.group
                    )
                },
                onExit = { screen = Screen.Category(id = category.id, group = current.group) }
            )
        }
        is Screen.Results -> {
            // Missed ids are resolved the same way for display, and the raw ids are kept for the
            // retry game.
            val category = Words.category(current.categoryId)
            if (category == null) {
                LaunchedEffect(current.categoryId) { screen = Screen.Home }
            } else {
                ResultsScreen(
                    score = current.score,
                    correct = current.correct,
                    total = current.total,
                    missed = current.missedIds
                        .mapNotNull(Words::word),
                    onRetry = {
                        screen = Screen.Game(
                            categoryId = category.id,
                            retryWordIds = current.missedIds,
                            // 같은 풀로 재개(오답만 대상).
                            pool = current.pool,
                            group = current.group
                        )
                    },
                    onChooseCategory = {
                        screen = when (val g = current.group) {
                            // A result reached from Home returns to Home, while one reached
                            // through a group returns to that group's screen.
                            null -> Screen.Home
                            else -> Screen.Group(g)
                        }
                    },
                    askForRating = state.ratingDue,
                    onRate = { stars ->
                        state.submitRating(stars)
                        if (RatingPrompt.starsGoToStore(stars)) openStore(state, context) else showThanks(context)
                    },
                    onRateLater = state::markRatingAsked
                )
            }
        }
    }
    // Copying the delegated state into a local val lets the null check smart-cast it. Drawing the
    // dialog after the when keeps it layered over whichever screen is showing.
    val setup = gameSetup
    if (setup != null) {
        val category = Words.category(setup.categoryId)
        if (category == null) {
            // 카테고리를 찾지 못하면 대화상자를 닫아 UI 가 막히지 않게 한다.
            LaunchedEffect(setup.categoryId) { gameSetup = null }
        } else {
            // The dialog only reports the chosen pool. The group comes from the setup, so the
            // later back and choose-category steps return to where the player started.
            GameStartDialog(
                category = category,
                learnedCount = state.learnedCount(category.id),
                onStart = { pool ->
                    // 카테고리를 기억하고 대화상자를 닫은 뒤 선택한 풀로 게임을 시작한다.
                    state.rememberCategory(category.id)
                    gameSetup = null
                    screen = Screen.Game(
                        categoryId = category.id,
                        pool = pool,
                        group = setup.group
                    )
                },
                onDismiss = { gameSetup = null }
            )
        }
    }
}

/**
 * Used for star counts that RatingPrompt does not send to the store.
 */
private fun showThanks(context: Context) {
    Toast.makeText(context, R.string.rate_low_thanks, Toast.LENGTH_SHORT).show()
}

/**
 * The store-opened mark is recorded before the launch attempt, so it stays set even when no store
 * app can be opened.
 */
private fun openStore(state: AppState, context: Context) {
    // 스토어를 열었다고 기록한 뒤, 열기에 성공했는지에 따라 안내를 띄운다.
    state.markRatingStoreOpened()
    // The returned flag decides which message appears: thanks when the store opened, or the
    // store-missing notice otherwise.
    val opened = StoreLinks.openStore(context)
    Toast.makeText(
        context,
        if (opened) R.string.rate_thanks else R.string.rate_store_missing,
        Toast.LENGTH_LONG
    ).show()
}
