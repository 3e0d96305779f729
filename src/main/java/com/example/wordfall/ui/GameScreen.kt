/*
 * Runs one round of a falling-word quiz: each word slides down the play area over
 * difficulty.fallMillis while the player picks its translation from a grid of tiles. The round's
 * word list is built once, from the shuffled retry words if there are any, otherwise from
 * GameLogic.buildPool. Index, lives, score and progress are Compose state that drive three
 * LaunchedEffects: one ends the round, one clears the colour flash, and one animates the current
 * word's fall. A tap goes through answer(), which updates score or lives and the learned mark and
 * then advances index. Advancing index restarts the fall for the next word and re-runs the
 * end-of-round check.
 */
package com.example.wordfall.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.wordfall.R
import com.example.wordfall.data.Balance
import com.example.wordfall.data.Category
import com.example.wordfall.data.Word
import com.example.wordfall.data.WordPool
import com.example.wordfall.data.forWordPool
import com.example.wordfall.data.Words
import com.example.wordfall.feedback.Feedback
import com.example.wordfall.game.AnswerTiles
import com.example.wordfall.game.GameLogic

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import kotlin.random.Random

/**
 * Converts frame-clock nanoseconds to milliseconds so the elapsed time can be divided by
 * fallMillis.
 */
private const val NANOS_PER_MS = 1_000_000f
/**
 * This is the target length passed to buildPool; a retry round instead uses every retry word,
 * however many there are.
 */
private const val RoundSize = 10

private val CorrectColor = Color(0xFF4CAF50)
private val WrongColor = Color(0xFFE53935)

@Composable
fun GameScreen(
    category: Category,
    app: AppState,
    pool: WordPool = WordPool.ALL,
    retryWords: List<Word>,
    onFinish: (score: Int, correct: Int, total: Int, missed: List<String>) -> Unit,
    onExit: () -> Unit,
) {
    val context = LocalContext.current
    val livesLabel = stringResource(R.string.lives)
    val feedback = remember { Feedback(context) }
    // Keyed on Unit, so it runs once per entry into composition and releases Feedback when the
    // screen leaves.
    DisposableEffect(Unit) { onDispose { feedback.release() } }

    val difficulty = app.difficulty
    val optionCount = Balance.optionCount(difficulty, app.answerOptionCount)
    // Seeded once per entry and shared by the pool shuffle and every option build.
    val rng = remember { Random(System.currentTimeMillis()) }

    // Раунд строится из пула слов уровня с учётом выученных слов.
    // Повтор ошибок берёт ровно проваленные слова в случайном порядке.
    val levelWords = remember(category.words, pool) { category.words.forWordPool(pool, app.learned) }
    // app.learned is not a key of this remember or of levelWords, so marking words learned during
    // the round does not rebuild or reshuffle the current round.
    val roundPool = remember(category.id, difficulty, retryWords, levelWords) {
        if (retryWords.isNotEmpty()) {
            retryWords.shuffled(rng)
        } else {
            GameLogic.buildPool(levelWords, app.learned, RoundSize, rng)
        }
    }

    var index by remember { mutableIntStateOf(0) }
    var score by remember { mutableIntStateOf(0) }
    // A remember without keys keeps the starting lives even if optionCount later changes.
    var lives by remember { mutableIntStateOf(Balance.lives(difficulty, optionCount)) }
    var correct by remember { mutableIntStateOf(0) }
    // The fall effect fills this for each word; until it first runs, the answer grid is empty.
    var options by remember { mutableStateOf<List<String>>(emptyList()) }
    var progress by remember { mutableFloatStateOf(0f) }
    // Blocks a second tap on the same word between the first tap and the next word's setup.
    var answered by remember { mutableStateOf(false) }
    var flash by remember { mutableStateOf<Color?>(null) }
    val missed = remember { mutableStateListOf<String>() }

    // Раунд закончен: жизни кончились или слова исчерпаны.
    LaunchedEffect(index, lives) {
        // Runs on every change of index or lives; an empty roundPool finishes at once because 0 >=
        // 0.
        if (lives <= 0 || index >= roundPool.size) {
            app.recordRound(correct, roundPool.size)
            onFinish(score, correct, roundPool.size, missed.toList())
        }
    }

    LaunchedEffect(flash) {
        // Clears the overlay after 250 ms; a different colour set in the meantime restarts the
        // effect and its delay.
        if (flash != null) { delay(250); flash = null }
    }

    LaunchedEffect(index, optionCount) {
        // Restarting on each index change cancels the previous word's fall loop; once the round is
        // over, the finish effect alone handles it.
        if (index >= roundPool.size || lives <= 0) return@LaunchedEffect
        val word = roundPool[index]
        // Candidate sources for the options, in order: the round pool, the category's words, then
        // all words.
        options = GameLogic.buildOptions(
            word, optionCount, rng,
            listOf(roundPool, category.words, Words.allWords)
        )
        progress = 0f
        answered = false
        // The first frame's time is the baseline, so the fall starts at 0 however long the effect
        // took to launch.
        var last = withFrameNanos { it }
        while (isActive && progress < 1f) {
            val now = withFrameNanos { it }
            // For example, with fallMillis 4000 a 16 ms frame (16,000,000 ns) adds 16 / 4000 =
            // 0.004, so the word lands after about 250 frames.
            progress += (now - last) / NANOS_PER_MS / difficulty.fallMillis
            last = now
        }
        // This is reached only when the word lands unanswered; an answer changes index, which
        // cancels this coroutine inside withFrameNanos first.
        if (progress >= 1f) {
            missed.add(word.id)
            lives -= 1
            flash = WrongColor
            feedback.wrong(app.soundEnabled)
            index += 1
        }
    }

    // This is null once index passes the end of the pool, and the card then shows empty strings.
    val word = roundPool.getOrNull(index)

    fun answer(chosen: String) {
        if (word == null || answered) return
        answered = true
        if (chosen == word.russian) {
            // Points depend on how far the word had fallen at the moment of the tap, through
            // pointsFor(progress).
            score += GameLogic.pointsFor(progress)
            correct += 1
            app.setLearned(word.id, true)
            flash = CorrectColor
            feedback.correct(app.soundEnabled)
        } else {
            missed.add(word.id)
            lives -= 1
            // A wrong answer clears the learned mark, so the word can return to later pools built
            // from app.learned.
            app.setLearned(word.id, false)
            flash = WrongColor
            feedback.wrong(app.soundEnabled)
        }
        // Advancing here restarts the fall effect for the next word and triggers the end-of-round
        // check.
        index += 1
    }

    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onExit) { gameScreenExit() }
                Spacer(Modifier.weight(1f))
                Text(
                    stringResource(R.string.score, score),
                    style = MaterialTheme.typography.titleMedium,
                )
                Spacer(Modifier.weight(1f))
                Text(
                    "♥".repeat(lives.coerceAtLeast(0)),
                    color = WrongColor,
                    fontSize = 18.sp,
                    modifier = Modifier.semantics { contentDescription = livesLabel },
                )
            }
            LinearProgressIndicator(
                progress = {
                    (index.coerceAtMost(roundPool.size)).toFloat() / roundPool.size.coerceAtLeast(1)
                },
                modifier = Modifier.fillMaxWidth(),
            )

            BoxWithConstraints(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.TopCenter) {
                // The fall distance is the area height less 110.dp, never below zero; a maxHeight
                // of 510.dp gives 400.dp, so a progress of 0.5 sets the offset to 200.dp.
                val fallRange = (maxHeight - 110.dp).coerceAtLeast(0.dp)
                Surface(
                    modifier = Modifier.offset(y = fallRange * progress),
                    shape = MaterialTheme.shapes.large,
                    color = MaterialTheme.colorScheme.primaryContainer,
                ) {
                    Column(
                        Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            word?.english ?: "",
                            fontSize = 34.sp,
                            fontWeight = FontWeight.Bold,
                            color = MaterialTheme.colorScheme.onPrimaryContainer,
                        )
                        Text(
                            word?.transcription ?: "",
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onPrimaryContainer,
                        )
                    }
                }
            }

            // Плотные тайлы по две колонки; размеры зависят от числа вариантов.
            val gap = AnswerTiles.gapDp(options.size).dp
            val tileFont = AnswerTiles.fontSizeSp(options.size).sp
            val tileMinHeight = AnswerTiles.minHeightDp(options.size).dp
            Column(verticalArrangement = Arrangement.spacedBy(gap)) {
                // Options are split into rows of COLUMNS tiles, each tile weighted to an equal
                // share of the row.
                options.chunked(AnswerTiles.COLUMNS).forEach { row ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(gap),
                        verticalAlignment = Alignment.Top,
                    ) {
                        row.forEach { option ->
                            Button(
                                onClick = { answer(option) },
                                modifier = Modifier.weight(1f).heightIn(min = tileMinHeight),
                                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 6.dp),
                            ) { Text(option, fontSize = tileFont, textAlign = TextAlign.Center) }
                        }
                        // Нечётное число вариантов: пустая ячейка держит сетку ровной.
                        if (row.size < AnswerTiles.COLUMNS) repeat(AnswerTiles.COLUMNS - row.size) { Spacer(Modifier.weight(1f)) }
                    }
                }
            }
        }

        // It is drawn last inside the outer Box, so the translucent flash covers the whole screen
        // above the content.
        flash?.let { Box(Modifier.fillMaxSize().background(it.copy(alpha = 0.25f))) }
    }
}
