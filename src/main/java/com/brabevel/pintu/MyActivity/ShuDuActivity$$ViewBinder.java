/*
 * Attaches the views of a ShuDuActivity layout to that activity's fields, wires three of them to a
 * single click handler, and later clears those fields again. For each field, ButterKnife's Finder
 * looks up an id in the source and casts the result to the field's declared type, throwing if
 * either step fails. Because of that, bind can only succeed once the layout that holds these ids
 * is in place. The numbered answer and word fields come in two sets of 81, visited in the same
 * order, plus one unnumbered field each. unbind nulls every field that bind assigns, following the
 * same order.
 */
package com.brabevel.pintu.MyActivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabevel.pintu.R;

/**
 * The binder writes the target's fields and calls onViewClicked directly, not by reflection. So
 * every field touched here, and the handler, must be visible from this package and assignable from
 * the cast types. T is bounded by ShuDuActivity, so any subclass passed in carries the same
 * fields.
 */
public class ShuDuActivity$$ViewBinder<T extends ShuDuActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * finder decides how an id becomes a View for the given source, so the same body works for
     * whatever source kind finder can search. target is declared final because the three anonymous
     * click listeners near the end capture it and call back into it.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup. It only carries a found view from
    // findRequiredView to castView, and for the last three views on to setOnClickListener.
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field in the message. A layout lacking id_title_bar therefore stops bind here, leaving every
    // later field unassigned. Fields assigned before a failure keep their views, so a half-bound
    // target is possible after an exception.
    view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
    // castView hands back the view typed as mIdTitleBar requires. A view of an incompatible class
    // makes it throw with the same field text, instead of storing a reference of the wrong type.
    target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
    // The numbered answer fields are visited in runs of nine, not in numeric order. This first run
    // is 1, 2, 3, 10, 11, 12, 19, 20, 21: three consecutive numbers from 1, then the same three
    // shifted by 9 and by 18. Read as a 9-wide grid numbered row by row, such a run is one 3-by-3
    // block.
    view = finder.findRequiredView(source, R.id.id_answer1, "field 'mIdAnswer1'");
    target.mIdAnswer1 = finder.castView(view, R.id.id_answer1, "field 'mIdAnswer1'");
    view = finder.findRequiredView(source, R.id.id_answer2, "field 'mIdAnswer2'");
    target.mIdAnswer2 = finder.castView(view, R.id.id_answer2, "field 'mIdAnswer2'");
    view = finder.findRequiredView(source, R.id.id_answer3, "field 'mIdAnswer3'");
    target.mIdAnswer3 = finder.castView(view, R.id.id_answer3, "field 'mIdAnswer3'");
    // The +9 step of the first run: 10, 11 and 12 sit directly under 1, 2 and 3 on the 9-wide
    // reading.
    view = finder.findRequiredView(source, R.id.id_answer10, "field 'mIdAnswer10'");
    target.mIdAnswer10 = finder.castView(view, R.id.id_answer10, "field 'mIdAnswer10'");
    view = finder.findRequiredView(source, R.id.id_answer11, "field 'mIdAnswer11'");
    target.mIdAnswer11 = finder.castView(view, R.id.id_answer11, "field 'mIdAnswer11'");
    view = finder.findRequiredView(source, R.id.id_answer12, "field 'mIdAnswer12'");
    target.mIdAnswer12 = finder.castView(view, R.id.id_answer12, "field 'mIdAnswer12'");
    // The +18 step closes the first run with 19, 20 and 21.
    view = finder.findRequiredView(source, R.id.id_answer19, "field 'mIdAnswer19'");
    target.mIdAnswer19 = finder.castView(view, R.id.id_answer19, "field 'mIdAnswer19'");
    view = finder.findRequiredView(source, R.id.id_answer20, "field 'mIdAnswer20'");
    target.mIdAnswer20 = finder.castView(view, R.id.id_answer20, "field 'mIdAnswer20'");
    view = finder.findRequiredView(source, R.id.id_answer21, "field 'mIdAnswer21'");
    target.mIdAnswer21 = finder.castView(view, R.id.id_answer21, "field 'mIdAnswer21'");
    // The second run uses the same offsets starting three numbers later: 4 to 6, 13 to 15, 22 to
    // 24. On the grid reading it sits beside the first run.
    view = finder.findRequiredView(source, R.id.id_answer4, "field 'mIdAnswer4'");
    target.mIdAnswer4 = finder.castView(view, R.id.id_answer4, "field 'mIdAnswer4'");
    view = finder.findRequiredView(source, R.id.id_answer5, "field 'mIdAnswer5'");
    target.mIdAnswer5 = finder.castView(view, R.id.id_answer5, "field 'mIdAnswer5'");
    view = finder.findRequiredView(source, R.id.id_answer6, "field 'mIdAnswer6'");
    target.mIdAnswer6 = finder.castView(view, R.id.id_answer6, "field 'mIdAnswer6'");
    view = finder.findRequiredView(source, R.id.id_answer13, "field 'mIdAnswer13'");
    target.mIdAnswer13 = finder.castView(view, R.id.id_answer13, "field 'mIdAnswer13'");
    view = finder.findRequiredView(source, R.id.id_answer14, "field 'mIdAnswer14'");
    target.mIdAnswer14 = finder.castView(view, R.id.id_answer14, "field 'mIdAnswer14'");
    view = finder.findRequiredView(source, R.id.id_answer15, "field 'mIdAnswer15'");
    target.mIdAnswer15 = finder.castView(view, R.id.id_answer15, "field 'mIdAnswer15'");
    view = finder.findRequiredView(source, R.id.id_answer22, "field 'mIdAnswer22'");
    target.mIdAnswer22 = finder.castView(view, R.id.id_answer22, "field 'mIdAnswer22'");
    view = finder.findRequiredView(source, R.id.id_answer23, "field 'mIdAnswer23'");
    target.mIdAnswer23 = finder.castView(view, R.id.id_answer23, "field 'mIdAnswer23'");
    view = finder.findRequiredView(source, R.id.id_answer24, "field 'mIdAnswer24'");
    target.mIdAnswer24 = finder.castView(view, R.id.id_answer24, "field 'mIdAnswer24'");
    // The third run starts at 7 (7 to 9, 16 to 18, 25 to 27). After it, every number from 1 to 27
    // has been bound exactly once.
    view = finder.findRequiredView(source, R.id.id_answer7, "field 'mIdAnswer7'");
    target.mIdAnswer7 = finder.castView(view, R.id.id_answer7, "field 'mIdAnswer7'");
    view = finder.findRequiredView(source, R.id.id_answer8, "field 'mIdAnswer8'");
    target.mIdAnswer8 = finder.castView(view, R.id.id_answer8, "field 'mIdAnswer8'");
    view = finder.findRequiredView(source, R.id.id_answer9, "field 'mIdAnswer9'");
    target.mIdAnswer9 = finder.castView(view, R.id.id_answer9, "field 'mIdAnswer9'");
    view = finder.findRequiredView(source, R.id.id_answer16, "field 'mIdAnswer16'");
    target.mIdAnswer16 = finder.castView(view, R.id.id_answer16, "field 'mIdAnswer16'");
    view = finder.findRequiredView(source, R.id.id_answer17, "field 'mIdAnswer17'");
    target.mIdAnswer17 = finder.castView(view, R.id.id_answer17, "field 'mIdAnswer17'");
    view = finder.findRequiredView(source, R.id.id_answer18, "field 'mIdAnswer18'");
    target.mIdAnswer18 = finder.castView(view, R.id.id_answer18, "field 'mIdAnswer18'");
    view = finder.findRequiredView(source, R.id.id_answer25, "field 'mIdAnswer25'");
    target.mIdAnswer25 = finder.castView(view, R.id.id_answer25, "field 'mIdAnswer25'");
    view = finder.findRequiredView(source, R.id.id_answer26, "field 'mIdAnswer26'");
    target.mIdAnswer26 = finder.castView(view, R.id.id_answer26, "field 'mIdAnswer26'");
    view = finder.findRequiredView(source, R.id.id_answer27, "field 'mIdAnswer27'");
    target.mIdAnswer27 = finder.castView(view, R.id.id_answer27, "field 'mIdAnswer27'");
    // The fourth run starts at 28 = 1 + 27, the first number of the fourth row on the grid
    // reading, and keeps the 0, +9, +18 offsets: 28 to 30, 37 to 39, 46 to 48.
    view = finder.findRequiredView(source, R.id.id_answer28, "field 'mIdAnswer28'");
    target.mIdAnswer28 = finder.castView(view, R.id.id_answer28, "field 'mIdAnswer28'");
    view = finder.findRequiredView(source, R.id.id_answer29, "field 'mIdAnswer29'");
    target.mIdAnswer29 = finder.castView(view, R.id.id_answer29, "field 'mIdAnswer29'");
    view = finder.findRequiredView(source, R.id.id_answer30, "field 'mIdAnswer30'");
    target.mIdAnswer30 = finder.castView(view, R.id.id_answer30, "field 'mIdAnswer30'");
    view = finder.findRequiredView(source, R.id.id_answer37, "field 'mIdAnswer37'");
    target.mIdAnswer37 = finder.castView(view, R.id.id_answer37, "field 'mIdAnswer37'");
    view = finder.findRequiredView(source, R.id.id_answer38, "field 'mIdAnswer38'");
    target.mIdAnswer38 = finder.castView(view, R.id.id_answer38, "field 'mIdAnswer38'");
    view = finder.findRequiredView(source, R.id.id_answer39, "field 'mIdAnswer39'");
    target.mIdAnswer39 = finder.castView(view, R.id.id_answer39, "field 'mIdAnswer39'");
    view = finder.findRequiredView(source, R.id.id_answer46, "field 'mIdAnswer46'");
    target.mIdAnswer46 = finder.castView(view, R.id.id_answer46, "field 'mIdAnswer46'");
    view = finder.findRequiredView(source, R.id.id_answer47, "field 'mIdAnswer47'");
    target.mIdAnswer47 = finder.castView(view, R.id.id_answer47, "field 'mIdAnswer47'");
    view = finder.findRequiredView(source, R.id.id_answer48, "field 'mIdAnswer48'");
    target.mIdAnswer48 = finder.castView(view, R.id.id_answer48, "field 'mIdAnswer48'");
    // The fifth run covers 31 to 33, 40 to 42 and 49 to 51, three numbers to the right of the
    // fourth.
    view = finder.findRequiredView(source, R.id.id_answer31, "field 'mIdAnswer31'");
    target.mIdAnswer31 = finder.castView(view, R.id.id_answer31, "field 'mIdAnswer31'");
    view = finder.findRequiredView(source, R.id.id_answer32, "field 'mIdAnswer32'");
    target.mIdAnswer32 = finder.castView(view, R.id.id_answer32, "field 'mIdAnswer32'");
    view = finder.findRequiredView(source, R.id.id_answer33, "field 'mIdAnswer33'");
    target.mIdAnswer33 = finder.castView(view, R.id.id_answer33, "field 'mIdAnswer33'");
    view = finder.findRequiredView(source, R.id.id_answer40, "field 'mIdAnswer40'");
    target.mIdAnswer40 = finder.castView(view, R.id.id_answer40, "field 'mIdAnswer40'");
    view = finder.findRequiredView(source, R.id.id_answer41, "field 'mIdAnswer41'");
    target.mIdAnswer41 = finder.castView(view, R.id.id_answer41, "field 'mIdAnswer41'");
    view = finder.findRequiredView(source, R.id.id_answer42, "field 'mIdAnswer42'");
    target.mIdAnswer42 = finder.castView(view, R.id.id_answer42, "field 'mIdAnswer42'");
    view = finder.findRequiredView(source, R.id.id_answer49, "field 'mIdAnswer49'");
    target.mIdAnswer49 = finder.castView(view, R.id.id_answer49, "field 'mIdAnswer49'");
    view = finder.findRequiredView(source, R.id.id_answer50, "field 'mIdAnswer50'");
    target.mIdAnswer50 = finder.castView(view, R.id.id_answer50, "field 'mIdAnswer50'");
    view = finder.findRequiredView(source, R.id.id_answer51, "field 'mIdAnswer51'");
    target.mIdAnswer51 = finder.castView(view, R.id.id_answer51, "field 'mIdAnswer51'");
    // The sixth run covers 34 to 36, 43 to 45 and 52 to 54. With the fourth and fifth, every
    // number from 28 through 54 is now bound.
    view = finder.findRequiredView(source, R.id.id_answer34, "field 'mIdAnswer34'");
    target.mIdAnswer34 = finder.castView(view, R.id.id_answer34, "field 'mIdAnswer34'");
    view = finder.findRequiredView(source, R.id.id_answer35, "field 'mIdAnswer35'");
    target.mIdAnswer35 = finder.castView(view, R.id.id_answer35, "field 'mIdAnswer35'");
    view = finder.findRequiredView(source, R.id.id_answer36, "field 'mIdAnswer36'");
    target.mIdAnswer36 = finder.castView(view, R.id.id_answer36, "field 'mIdAnswer36'");
    view = finder.findRequiredView(source, R.id.id_answer43, "field 'mIdAnswer43'");
    target.mIdAnswer43 = finder.castView(view, R.id.id_answer43, "field 'mIdAnswer43'");
    view = finder.findRequiredView(source, R.id.id_answer44, "field 'mIdAnswer44'");
    target.mIdAnswer44 = finder.castView(view, R.id.id_answer44, "field 'mIdAnswer44'");
    view = finder.findRequiredView(source, R.id.id_answer45, "field 'mIdAnswer45'");
    target.mIdAnswer45 = finder.castView(view, R.id.id_answer45, "field 'mIdAnswer45'");
    view = finder.findRequiredView(source, R.id.id_answer52, "field 'mIdAnswer52'");
    target.mIdAnswer52 = finder.castView(view, R.id.id_answer52, "field 'mIdAnswer52'");
    view = finder.findRequiredView(source, R.id.id_answer53, "field 'mIdAnswer53'");
    target.mIdAnswer53 = finder.castView(view, R.id.id_answer53, "field 'mIdAnswer53'");
    view = finder.findRequiredView(source, R.id.id_answer54, "field 'mIdAnswer54'");
    target.mIdAnswer54 = finder.castView(view, R.id.id_answer54, "field 'mIdAnswer54'");
    // The seventh run starts at 55 = 28 + 27 and covers 55 to 57, 64 to 66 and 73 to 75. The last
    // three runs together span 55 through 81.
    view = finder.findRequiredView(source, R.id.id_answer55, "field 'mIdAnswer55'");
    target.mIdAnswer55 = finder.castView(view, R.id.id_answer55, "field 'mIdAnswer55'");
    view = finder.findRequiredView(source, R.id.id_answer56, "field 'mIdAnswer56'");
    target.mIdAnswer56 = finder.castView(view, R.id.id_answer56, "field 'mIdAnswer56'");
    view = finder.findRequiredView(source, R.id.id_answer57, "field 'mIdAnswer57'");
    target.mIdAnswer57 = finder.castView(view, R.id.id_answer57, "field 'mIdAnswer57'");
    view = finder.findRequiredView(source, R.id.id_answer64, "field 'mIdAnswer64'");
    target.mIdAnswer64 = finder.castView(view, R.id.id_answer64, "field 'mIdAnswer64'");
    view = finder.findRequiredView(source, R.id.id_answer65, "field 'mIdAnswer65'");
    target.mIdAnswer65 = finder.castView(view, R.id.id_answer65, "field 'mIdAnswer65'");
    view = finder.findRequiredView(source, R.id.id_answer66, "field 'mIdAnswer66'");
    target.mIdAnswer66 = finder.castView(view, R.id.id_answer66, "field 'mIdAnswer66'");
    view = finder.findRequiredView(source, R.id.id_answer73, "field 'mIdAnswer73'");
    target.mIdAnswer73 = finder.castView(view, R.id.id_answer73, "field 'mIdAnswer73'");
    view = finder.findRequiredView(source, R.id.id_answer74, "field 'mIdAnswer74'");
    target.mIdAnswer74 = finder.castView(view, R.id.id_answer74, "field 'mIdAnswer74'");
    view = finder.findRequiredView(source, R.id.id_answer75, "field 'mIdAnswer75'");
    target.mIdAnswer75 = finder.castView(view, R.id.id_answer75, "field 'mIdAnswer75'");
    // The eighth run covers 58 to 60, 67 to 69 and 76 to 78.
    view = finder.findRequiredView(source, R.id.id_answer58, "field 'mIdAnswer58'");
    target.mIdAnswer58 = finder.castView(view, R.id.id_answer58, "field 'mIdAnswer58'");
    view = finder.findRequiredView(source, R.id.id_answer59, "field 'mIdAnswer59'");
    target.mIdAnswer59 = finder.castView(view, R.id.id_answer59, "field 'mIdAnswer59'");
    view = finder.findRequiredView(source, R.id.id_answer60, "field 'mIdAnswer60'");
    target.mIdAnswer60 = finder.castView(view, R.id.id_answer60, "field 'mIdAnswer60'");
    view = finder.findRequiredView(source, R.id.id_answer67, "field 'mIdAnswer67'");
    target.mIdAnswer67 = finder.castView(view, R.id.id_answer67, "field 'mIdAnswer67'");
    view = finder.findRequiredView(source, R.id.id_answer68, "field 'mIdAnswer68'");
    target.mIdAnswer68 = finder.castView(view, R.id.id_answer68, "field 'mIdAnswer68'");
    view = finder.findRequiredView(source, R.id.id_answer69, "field 'mIdAnswer69'");
    target.mIdAnswer69 = finder.castView(view, R.id.id_answer69, "field 'mIdAnswer69'");
    view = finder.findRequiredView(source, R.id.id_answer76, "field 'mIdAnswer76'");
    target.mIdAnswer76 = finder.castView(view, R.id.id_answer76, "field 'mIdAnswer76'");
    view = finder.findRequiredView(source, R.id.id_answer77, "field 'mIdAnswer77'");
    target.mIdAnswer77 = finder.castView(view, R.id.id_answer77, "field 'mIdAnswer77'");
    view = finder.findRequiredView(source, R.id.id_answer78, "field 'mIdAnswer78'");
    target.mIdAnswer78 = finder.castView(view, R.id.id_answer78, "field 'mIdAnswer78'");
    // The ninth run covers 61 to 63, 70 to 72 and 79 to 81. After it all 81 numbered answer fields
    // are set. A missing id in any of the nine runs leaves every later answer field, and all word
    // fields, unassigned.
    view = finder.findRequiredView(source, R.id.id_answer61, "field 'mIdAnswer61'");
    target.mIdAnswer61 = finder.castView(view, R.id.id_answer61, "field 'mIdAnswer61'");
    view = finder.findRequiredView(source, R.id.id_answer62, "field 'mIdAnswer62'");
    target.mIdAnswer62 = finder.castView(view, R.id.id_answer62, "field 'mIdAnswer62'");
    view = finder.findRequiredView(source, R.id.id_answer63, "field 'mIdAnswer63'");
    target.mIdAnswer63 = finder.castView(view, R.id.id_answer63, "field 'mIdAnswer63'");
    view = finder.findRequiredView(source, R.id.id_answer70, "field 'mIdAnswer70'");
    target.mIdAnswer70 = finder.castView(view, R.id.id_answer70, "field 'mIdAnswer70'");
    view = finder.findRequiredView(source, R.id.id_answer71, "field 'mIdAnswer71'");
    target.mIdAnswer71 = finder.castView(view, R.id.id_answer71, "field 'mIdAnswer71'");
    view = finder.findRequiredView(source, R.id.id_answer72, "field 'mIdAnswer72'");
    target.mIdAnswer72 = finder.castView(view, R.id.id_answer72, "field 'mIdAnswer72'");
    view = finder.findRequiredView(source, R.id.id_answer79, "field 'mIdAnswer79'");
    target.mIdAnswer79 = finder.castView(view, R.id.id_answer79, "field 'mIdAnswer79'");
    view = finder.findRequiredView(source, R.id.id_answer80, "field 'mIdAnswer80'");
    target.mIdAnswer80 = finder.castView(view, R.id.id_answer80, "field 'mIdAnswer80'");
    view = finder.findRequiredView(source, R.id.id_answer81, "field 'mIdAnswer81'");
    target.mIdAnswer81 = finder.castView(view, R.id.id_answer81, "field 'mIdAnswer81'");
    // mIdAnswer carries no number and uses its own id, id_answer. It is bound only after all 81
    // numbered answer fields have been found.
    view = finder.findRequiredView(source, R.id.id_answer, "field 'mIdAnswer'");
    target.mIdAnswer = finder.castView(view, R.id.id_answer, "field 'mIdAnswer'");
    // The word fields repeat the answer fields' nine-run order exactly, so word N and answer N use
    // ids with the same number suffix. Each pair is bound, and later cleared, by separate
    // statements. A field added to one list therefore has no counterpart in the other unless both
    // bind and unbind are edited.
    view = finder.findRequiredView(source, R.id.id_word1, "field 'mIdWord1'");
    target.mIdWord1 = finder.castView(view, R.id.id_word1, "field 'mIdWord1'");
    view = finder.findRequiredView(source, R.id.id_word2, "field 'mIdWord2'");
    target.mIdWord2 = finder.castView(view, R.id.id_word2, "field 'mIdWord2'");
    view = finder.findRequiredView(source, R.id.id_word3, "field 'mIdWord3'");
    target.mIdWord3 = finder.castView(view, R.id.id_word3, "field 'mIdWord3'");
    view = finder.findRequiredView(source, R.id.id_word10, "field 'mIdWord10'");
    target.mIdWord10 = finder.castView(view, R.id.id_word10, "field 'mIdWord10'");
    view = finder.findRequiredView(source, R.id.id_word11, "field 'mIdWord11'");
    target.mIdWord11 = finder.castView(view, R.id.id_word11, "field 'mIdWord11'");
    view = finder.findRequiredView(source, R.id.id_word12, "field 'mIdWord12'");
    target.mIdWord12 = finder.castView(view, R.id.id_word12, "field 'mIdWord12'");
    view = finder.findRequiredView(source, R.id.id_word19, "field 'mIdWord19'");
    target.mIdWord19 = finder.castView(view, R.id.id_word19, "field 'mIdWord19'");
    view = finder.findRequiredView(source, R.id.id_word20, "field 'mIdWord20'");
    target.mIdWord20 = finder.castView(view, R.id.id_word20, "field 'mIdWord20'");
    view = finder.findRequiredView(source, R.id.id_word21, "field 'mIdWord21'");
    target.mIdWord21 = finder.castView(view, R.id.id_word21, "field 'mIdWord21'");
    // The second word run covers 4 to 6, 13 to 15 and 22 to 24, mirroring the second answer run.
    view = finder.findRequiredView(source, R.id.id_word4, "field 'mIdWord4'");
    target.mIdWord4 = finder.castView(view, R.id.id_word4, "field 'mIdWord4'");
    view = finder.findRequiredView(source, R.id.id_word5, "field 'mIdWord5'");
    target.mIdWord5 = finder.castView(view, R.id.id_word5, "field 'mIdWord5'");
    view = finder.findRequiredView(source, R.id.id_word6, "field 'mIdWord6'");
    target.mIdWord6 = finder.castView(view, R.id.id_word6, "field 'mIdWord6'");
    view = finder.findRequiredView(source, R.id.id_word13, "field 'mIdWord13'");
    target.mIdWord13 = finder.castView(view, R.id.id_word13, "field 'mIdWord13'");
    view = finder.findRequiredView(source, R.id.id_word14, "field 'mIdWord14'");
    target.mIdWord14 = finder.castView(view, R.id.id_word14, "field 'mIdWord14'");
    view = finder.findRequiredView(source, R.id.id_word15, "field 'mIdWord15'");
    target.mIdWord15 = finder.castView(view, R.id.id_word15, "field 'mIdWord15'");
    view = finder.findRequiredView(source, R.id.id_word22, "field 'mIdWord22'");
    target.mIdWord22 = finder.castView(view, R.id.id_word22, "field 'mIdWord22'");
    view = finder.findRequiredView(source, R.id.id_word23, "field 'mIdWord23'");
    target.mIdWord23 = finder.castView(view, R.id.id_word23, "field 'mIdWord23'");
    view = finder.findRequiredView(source, R.id.id_word24, "field 'mIdWord24'");
    target.mIdWord24 = finder.castView(view, R.id.id_word24, "field 'mIdWord24'");
    // The third word run covers 7 to 9, 16 to 18 and 25 to 27. Word numbers 1 through 27 are done
    // after it.
    view = finder.findRequiredView(source, R.id.id_word7, "field 'mIdWord7'");
    target.mIdWord7 = finder.castView(view, R.id.id_word7, "field 'mIdWord7'");
    view = finder.findRequiredView(source, R.id.id_word8, "field 'mIdWord8'");
    target.mIdWord8 = finder.castView(view, R.id.id_word8, "field 'mIdWord8'");
    view = finder.findRequiredView(source, R.id.id_word9, "field 'mIdWord9'");
    target.mIdWord9 = finder.castView(view, R.id.id_word9, "field 'mIdWord9'");
    view = finder.findRequiredView(source, R.id.id_word16, "field 'mIdWord16'");
    target.mIdWord16 = finder.castView(view, R.id.id_word16, "field 'mIdWord16'");
    view = finder.findRequiredView(source, R.id.id_word17, "field 'mIdWord17'");
    target.mIdWord17 = finder.castView(view, R.id.id_word17, "field 'mIdWord17'");
    view = finder.findRequiredView(source, R.id.id_word18, "field 'mIdWord18'");
    target.mIdWord18 = finder.castView(view, R.id.id_word18, "field 'mIdWord18'");
    view = finder.findRequiredView(source, R.id.id_word25, "field 'mIdWord25'");
    target.mIdWord25 = finder.castView(view, R.id.id_word25, "field 'mIdWord25'");
    view = finder.findRequiredView(source, R.id.id_word26, "field 'mIdWord26'");
    target.mIdWord26 = finder.castView(view, R.id.id_word26, "field 'mIdWord26'");
    view = finder.findRequiredView(source, R.id.id_word27, "field 'mIdWord27'");
    target.mIdWord27 = finder.castView(view, R.id.id_word27, "field 'mIdWord27'");
    // The fourth word run starts at 28 and follows the same 0, +9, +18 offsets as the answers: 28
    // to 30, 37 to 39, 46 to 48.
    view = finder.findRequiredView(source, R.id.id_word28, "field 'mIdWord28'");
    target.mIdWord28 = finder.castView(view, R.id.id_word28, "field 'mIdWord28'");
    view = finder.findRequiredView(source, R.id.id_word29, "field 'mIdWord29'");
    target.mIdWord29 = finder.castView(view, R.id.id_word29, "field 'mIdWord29'");
    view = finder.findRequiredView(source, R.id.id_word30, "field 'mIdWord30'");
    target.mIdWord30 = finder.castView(view, R.id.id_word30, "field 'mIdWord30'");
    view = finder.findRequiredView(source, R.id.id_word37, "field 'mIdWord37'");
    target.mIdWord37 = finder.castView(view, R.id.id_word37, "field 'mIdWord37'");
    view = finder.findRequiredView(source, R.id.id_word38, "field 'mIdWord38'");
    target.mIdWord38 = finder.castView(view, R.id.id_word38, "field 'mIdWord38'");
    view = finder.findRequiredView(source, R.id.id_word39, "field 'mIdWord39'");
    target.mIdWord39 = finder.castView(view, R.id.id_word39, "field 'mIdWord39'");
    view = finder.findRequiredView(source, R.id.id_word46, "field 'mIdWord46'");
    target.mIdWord46 = finder.castView(view, R.id.id_word46, "field 'mIdWord46'");
    view = finder.findRequiredView(source, R.id.id_word47, "field 'mIdWord47'");
    target.mIdWord47 = finder.castView(view, R.id.id_word47, "field 'mIdWord47'");
    view = finder.findRequiredView(source, R.id.id_word48, "field 'mIdWord48'");
    target.mIdWord48 = finder.castView(view, R.id.id_word48, "field 'mIdWord48'");
    // The fifth word run covers 31 to 33, 40 to 42 and 49 to 51.
    view = finder.findRequiredView(source, R.id.id_word31, "field 'mIdWord31'");
    target.mIdWord31 = finder.castView(view, R.id.id_word31, "field 'mIdWord31'");
    view = finder.findRequiredView(source, R.id.id_word32, "field 'mIdWord32'");
    target.mIdWord32 = finder.castView(view, R.id.id_word32, "field 'mIdWord32'");
    view = finder.findRequiredView(source, R.id.id_word33, "field 'mIdWord33'");
    target.mIdWord33 = finder.castView(view, R.id.id_word33, "field 'mIdWord33'");
    view = finder.findRequiredView(source, R.id.id_word40, "field 'mIdWord40'");
    target.mIdWord40 = finder.castView(view, R.id.id_word40, "field 'mIdWord40'");
    view = finder.findRequiredView(source, R.id.id_word41, "field 'mIdWord41'");
    target.mIdWord41 = finder.castView(view, R.id.id_word41, "field 'mIdWord41'");
    view = finder.findRequiredView(source, R.id.id_word42, "field 'mIdWord42'");
    target.mIdWord42 = finder.castView(view, R.id.id_word42, "field 'mIdWord42'");
    view = finder.findRequiredView(source, R.id.id_word49, "field 'mIdWord49'");
    target.mIdWord49 = finder.castView(view, R.id.id_word49, "field 'mIdWord49'");
    view = finder.findRequiredView(source, R.id.id_word50, "field 'mIdWord50'");
    target.mIdWord50 = finder.castView(view, R.id.id_word50, "field 'mIdWord50'");
    view = finder.findRequiredView(source, R.id.id_word51, "field 'mIdWord51'");
    target.mIdWord51 = finder.castView(view, R.id.id_word51, "field 'mIdWord51'");
    // The sixth word run covers 34 to 36, 43 to 45 and 52 to 54, completing 28 through 54.
    view = finder.findRequiredView(source, R.id.id_word34, "field 'mIdWord34'");
    target.mIdWord34 = finder.castView(view, R.id.id_word34, "field 'mIdWord34'");
    view = finder.findRequiredView(source, R.id.id_word35, "field 'mIdWord35'");
    target.mIdWord35 = finder.castView(view, R.id.id_word35, "field 'mIdWord35'");
    view = finder.findRequiredView(source, R.id.id_word36, "field 'mIdWord36'");
    target.mIdWord36 = finder.castView(view, R.id.id_word36, "field 'mIdWord36'");
    view = finder.findRequiredView(source, R.id.id_word43, "field 'mIdWord43'");
    target.mIdWord43 = finder.castView(view, R.id.id_word43, "field 'mIdWord43'");
    view = finder.findRequiredView(source, R.id.id_word44, "field 'mIdWord44'");
    target.mIdWord44 = finder.castView(view, R.id.id_word44, "field 'mIdWord44'");
    view = finder.findRequiredView(source, R.id.id_word45, "field 'mIdWord45'");
    target.mIdWord45 = finder.castView(view, R.id.id_word45, "field 'mIdWord45'");
    view = finder.findRequiredView(source, R.id.id_word52, "field 'mIdWord52'");
    target.mIdWord52 = finder.castView(view, R.id.id_word52, "field 'mIdWord52'");
    view = finder.findRequiredView(source, R.id.id_word53, "field 'mIdWord53'");
    target.mIdWord53 = finder.castView(view, R.id.id_word53, "field 'mIdWord53'");
    view = finder.findRequiredView(source, R.id.id_word54, "field 'mIdWord54'");
    target.mIdWord54 = finder.castView(view, R.id.id_word54, "field 'mIdWord54'");
    // The seventh word run covers 55 to 57, 64 to 66 and 73 to 75.
    view = finder.findRequiredView(source, R.id.id_word55, "field 'mIdWord55'");
    target.mIdWord55 = finder.castView(view, R.id.id_word55, "field 'mIdWord55'");
    view = finder.findRequiredView(source, R.id.id_word56, "field 'mIdWord56'");
    target.mIdWord56 = finder.castView(view, R.id.id_word56, "field 'mIdWord56'");
    view = finder.findRequiredView(source, R.id.id_word57, "field 'mIdWord57'");
    target.mIdWord57 = finder.castView(view, R.id.id_word57, "field 'mIdWord57'");
    view = finder.findRequiredView(source, R.id.id_word64, "field 'mIdWord64'");
    target.mIdWord64 = finder.castView(view, R.id.id_word64, "field 'mIdWord64'");
    view = finder.findRequiredView(source, R.id.id_word65, "field 'mIdWord65'");
    target.mIdWord65 = finder.castView(view, R.id.id_word65, "field 'mIdWord65'");
    view = finder.findRequiredView(source, R.id.id_word66, "field 'mIdWord66'");
    target.mIdWord66 = finder.castView(view, R.id.id_word66, "field 'mIdWord66'");
    view = finder.findRequiredView(source, R.id.id_word73, "field 'mIdWord73'");
    target.mIdWord73 = finder.castView(view, R.id.id_word73, "field 'mIdWord73'");
    view = finder.findRequiredView(source, R.id.id_word74, "field 'mIdWord74'");
    target.mIdWord74 = finder.castView(view, R.id.id_word74, "field 'mIdWord74'");
    view = finder.findRequiredView(source, R.id.id_word75, "field 'mIdWord75'");
    target.mIdWord75 = finder.castView(view, R.id.id_word75, "field 'mIdWord75'");
    // The eighth word run covers 58 to 60, 67 to 69 and 76 to 78.
    view = finder.findRequiredView(source, R.id.id_word58, "field 'mIdWord58'");
    target.mIdWord58 = finder.castView(view, R.id.id_word58, "field 'mIdWord58'");
    view = finder.findRequiredView(source, R.id.id_word59, "field 'mIdWord59'");
    target.mIdWord59 = finder.castView(view, R.id.id_word59, "field 'mIdWord59'");
    view = finder.findRequiredView(source, R.id.id_word60, "field 'mIdWord60'");
    target.mIdWord60 = finder.castView(view, R.id.id_word60, "field 'mIdWord60'");
    view = finder.findRequiredView(source, R.id.id_word67, "field 'mIdWord67'");
    target.mIdWord67 = finder.castView(view, R.id.id_word67, "field 'mIdWord67'");
    view = finder.findRequiredView(source, R.id.id_word68, "field 'mIdWord68'");
    target.mIdWord68 = finder.castView(view, R.id.id_word68, "field 'mIdWord68'");
    view = finder.findRequiredView(source, R.id.id_word69, "field 'mIdWord69'");
    target.mIdWord69 = finder.castView(view, R.id.id_word69, "field 'mIdWord69'");
    view = finder.findRequiredView(source, R.id.id_word76, "field 'mIdWord76'");
    target.mIdWord76 = finder.castView(view, R.id.id_word76, "field 'mIdWord76'");
    view = finder.findRequiredView(source, R.id.id_word77, "field 'mIdWord77'");
    target.mIdWord77 = finder.castView(view, R.id.id_word77, "field 'mIdWord77'");
    view = finder.findRequiredView(source, R.id.id_word78, "field 'mIdWord78'");
    target.mIdWord78 = finder.castView(view, R.id.id_word78, "field 'mIdWord78'");
    // The ninth word run covers 61 to 63, 70 to 72 and 79 to 81. Its last lookup, id_word81,
    // completes the second set of 81.
    view = finder.findRequiredView(source, R.id.id_word61, "field 'mIdWord61'");
    target.mIdWord61 = finder.castView(view, R.id.id_word61, "field 'mIdWord61'");
    view = finder.findRequiredView(source, R.id.id_word62, "field 'mIdWord62'");
    target.mIdWord62 = finder.castView(view, R.id.id_word62, "field 'mIdWord62'");
    view = finder.findRequiredView(source, R.id.id_word63, "field 'mIdWord63'");
    target.mIdWord63 = finder.castView(view, R.id.id_word63, "field 'mIdWord63'");
    view = finder.findRequiredView(source, R.id.id_word70, "field 'mIdWord70'");
    target.mIdWord70 = finder.castView(view, R.id.id_word70, "field 'mIdWord70'");
    view = finder.findRequiredView(source, R.id.id_word71, "field 'mIdWord71'");
    target.mIdWord71 = finder.castView(view, R.id.id_word71, "field 'mIdWord71'");
    view = finder.findRequiredView(source, R.id.id_word72, "field 'mIdWord72'");
    target.mIdWord72 = finder.castView(view, R.id.id_word72, "field 'mIdWord72'");
    view = finder.findRequiredView(source, R.id.id_word79, "field 'mIdWord79'");
    target.mIdWord79 = finder.castView(view, R.id.id_word79, "field 'mIdWord79'");
    view = finder.findRequiredView(source, R.id.id_word80, "field 'mIdWord80'");
    target.mIdWord80 = finder.castView(view, R.id.id_word80, "field 'mIdWord80'");
    view = finder.findRequiredView(source, R.id.id_word81, "field 'mIdWord81'");
    target.mIdWord81 = finder.castView(view, R.id.id_word81, "field 'mIdWord81'");
    // mIdQuestion and mIdGif are found and cast like the grid fields but get no listener. Their
    // only effect is the field assignment.
    view = finder.findRequiredView(source, R.id.id_question, "field 'mIdQuestion'");
    target.mIdQuestion = finder.castView(view, R.id.id_question, "field 'mIdQuestion'");
    view = finder.findRequiredView(source, R.id.id_gif, "field 'mIdGif'");
    target.mIdGif = finder.castView(view, R.id.id_gif, "field 'mIdGif'");
    // The description names both the field and onViewClicked. If id_done is missing, the thrown
    // message therefore points at the click handler as well as the field.
    view = finder.findRequiredView(source, R.id.id_done, "field 'mIdDone' and method 'onViewClicked'");
    // The cast happens before the listener is attached. A view of the wrong class throws here, and
    // no listener is ever installed on it.
    target.mIdDone = finder.castView(view, R.id.id_done, "field 'mIdDone'");
    // The listener goes on view, the same object just stored in mIdDone. DebouncingOnClickListener
    // passes a click to doClick only while its static enabled flag is set. It clears that flag on
    // each accepted click and posts a task to the view to set it again. Two taps before that task
    // runs thus produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick receives the clicked view unchanged from the debouncing base class. It is only
      // reached for a click the base class has accepted.
      @Override public void doClick(
        View p0
      ) {
        // All three clickable views call the same onViewClicked with themselves as p0. The clicked
        // view is the only thing that tells the handler which of them fired.
        target.onViewClicked(p0);
      }
    });
    // This follows the same pattern as id_done: a required lookup whose message also names
    // onViewClicked, a cast into the field, then a debouncing listener.
    view = finder.findRequiredView(source, R.id.id_close_answer, "field 'mIdCloseAnswer' and method 'onViewClicked'");
    target.mIdCloseAnswer = finder.castView(view, R.id.id_close_answer, "field 'mIdCloseAnswer'");
    // Each view gets its own listener instance, but the enabled flag behind them is shared. A
    // click on one of the three views shortly followed by a click on another, before the re-enable
    // task runs, yields a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The close view forwards to the same handler as done and check, passing itself so the
        // handler can tell it apart.
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup in bind. Reaching it means every required id above was found and
    // cast, so all fields are set once this block finishes.
    view = finder.findRequiredView(source, R.id.id_check_answer, "field 'mIdCheckAnswer' and method 'onViewClicked'");
    target.mIdCheckAnswer = finder.castView(view, R.id.id_check_answer, "field 'mIdCheckAnswer'");
    // The final debouncing listener; like the other two, it captures the final target parameter
    // and calls back into it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Drops the target's references to every view that bind assigns, field by field in the same
   * order. After this call, any target code that reads these fields sees null. Nothing is looked
   * up, so unbind needs neither finder nor source and does not depend on the layout still
   * existing.
   */
  @Override public void unbind(T target) {
    // Each line only writes null. On a target whose bind threw midway, the fields that were never
    // set are already null, and nulling them again changes nothing.
    target.mIdTitleBar = null;
    target.mIdAnswer1 = null;
    target.mIdAnswer2 = null;
    target.mIdAnswer3 = null;
    target.mIdAnswer10 = null;
    target.mIdAnswer11 = null;
    target.mIdAnswer12 = null;
    target.mIdAnswer19 = null;
    target.mIdAnswer20 = null;
    target.mIdAnswer21 = null;
    target.mIdAnswer4 = null;
    target.mIdAnswer5 = null;
    target.mIdAnswer6 = null;
    target.mIdAnswer13 = null;
    target.mIdAnswer14 = null;
    target.mIdAnswer15 = null;
    target.mIdAnswer22 = null;
    target.mIdAnswer23 = null;
    target.mIdAnswer24 = null;
    target.mIdAnswer7 = null;
    target.mIdAnswer8 = null;
    target.mIdAnswer9 = null;
    target.mIdAnswer16 = null;
    target.mIdAnswer17 = null;
    target.mIdAnswer18 = null;
    target.mIdAnswer25 = null;
    target.mIdAnswer26 = null;
    target.mIdAnswer27 = null;
    target.mIdAnswer28 = null;
    target.mIdAnswer29 = null;
    target.mIdAnswer30 = null;
    target.mIdAnswer37 = null;
    target.mIdAnswer38 = null;
    target.mIdAnswer39 = null;
    target.mIdAnswer46 = null;
    target.mIdAnswer47 = null;
    target.mIdAnswer48 = null;
    target.mIdAnswer31 = null;
    target.mIdAnswer32 = null;
    target.mIdAnswer33 = null;
    target.mIdAnswer40 = null;
    target.mIdAnswer41 = null;
    target.mIdAnswer42 = null;
    target.mIdAnswer49 = null;
    target.mIdAnswer50 = null;
    target.mIdAnswer51 = null;
    target.mIdAnswer34 = null;
    target.mIdAnswer35 = null;
    target.mIdAnswer36 = null;
    target.mIdAnswer43 = null;
    target.mIdAnswer44 = null;
    target.mIdAnswer45 = null;
    target.mIdAnswer52 = null;
    target.mIdAnswer53 = null;
    target.mIdAnswer54 = null;
    target.mIdAnswer55 = null;
    target.mIdAnswer56 = null;
    target.mIdAnswer57 = null;
    target.mIdAnswer64 = null;
    target.mIdAnswer65 = null;
    target.mIdAnswer66 = null;
    target.mIdAnswer73 = null;
    target.mIdAnswer74 = null;
    target.mIdAnswer75 = null;
    target.mIdAnswer58 = null;
    target.mIdAnswer59 = null;
    target.mIdAnswer60 = null;
    target.mIdAnswer67 = null;
    target.mIdAnswer68 = null;
    target.mIdAnswer69 = null;
    target.mIdAnswer76 = null;
    target.mIdAnswer77 = null;
    target.mIdAnswer78 = null;
    target.mIdAnswer61 = null;
    target.mIdAnswer62 = null;
    target.mIdAnswer63 = null;
    target.mIdAnswer70 = null;
    target.mIdAnswer71 = null;
    target.mIdAnswer72 = null;
    target.mIdAnswer79 = null;
    target.mIdAnswer80 = null;
    target.mIdAnswer81 = null;
    // The unnumbered mIdAnswer is cleared after the 81 numbered answers, matching its place in
    // bind.
    target.mIdAnswer = null;
    // The word fields are cleared in the same nine-run order used to bind them, one statement per
    // field, so this list must change whenever the bind list does.
    target.mIdWord1 = null;
    target.mIdWord2 = null;
    target.mIdWord3 = null;
    target.mIdWord10 = null;
    target.mIdWord11 = null;
    target.mIdWord12 = null;
    target.mIdWord19 = null;
    target.mIdWord20 = null;
    target.mIdWord21 = null;
    target.mIdWord4 = null;
    target.mIdWord5 = null;
    target.mIdWord6 = null;
    target.mIdWord13 = null;
    target.mIdWord14 = null;
    target.mIdWord15 = null;
    target.mIdWord22 = null;
    target.mIdWord23 = null;
    target.mIdWord24 = null;
    target.mIdWord7 = null;
    target.mIdWord8 = null;
    target.mIdWord9 = null;
    target.mIdWord16 = null;
    target.mIdWord17 = null;
    target.mIdWord18 = null;
    target.mIdWord25 = null;
    target.mIdWord26 = null;
    target.mIdWord27 = null;
    target.mIdWord28 = null;
    target.mIdWord29 = null;
    target.mIdWord30 = null;
    target.mIdWord37 = null;
    target.mIdWord38 = null;
    target.mIdWord39 = null;
    target.mIdWord46 = null;
    target.mIdWord47 = null;
    target.mIdWord48 = null;
    target.mIdWord31 = null;
    target.mIdWord32 = null;
    target.mIdWord33 = null;
    target.mIdWord40 = null;
    target.mIdWord41 = null;
    target.mIdWord42 = null;
    target.mIdWord49 = null;
    target.mIdWord50 = null;
    target.mIdWord51 = null;
    target.mIdWord34 = null;
    target.mIdWord35 = null;
    target.mIdWord36 = null;
    target.mIdWord43 = null;
    target.mIdWord44 = null;
    target.mIdWord45 = null;
    target.mIdWord52 = null;
    target.mIdWord53 = null;
    target.mIdWord54 = null;
    target.mIdWord55 = null;
    target.mIdWord56 = null;
    target.mIdWord57 = null;
    target.mIdWord64 = null;
    target.mIdWord65 = null;
    target.mIdWord66 = null;
    target.mIdWord73 = null;
    target.mIdWord74 = null;
    target.mIdWord75 = null;
    target.mIdWord58 = null;
    target.mIdWord59 = null;
    target.mIdWord60 = null;
    target.mIdWord67 = null;
    target.mIdWord68 = null;
    target.mIdWord69 = null;
    target.mIdWord76 = null;
    target.mIdWord77 = null;
    target.mIdWord78 = null;
    target.mIdWord61 = null;
    target.mIdWord62 = null;
    target.mIdWord63 = null;
    target.mIdWord70 = null;
    target.mIdWord71 = null;
    target.mIdWord72 = null;
    target.mIdWord79 = null;
    target.mIdWord80 = null;
    target.mIdWord81 = null;
    // mIdQuestion and mIdGif, which carry no listener, are cleared just like the grid fields.
    target.mIdQuestion = null;
    target.mIdGif = null;
    // The three clickable views lose their field references last. Each keeps the listener attached
    // in bind, and that listener still holds the captured target.
    target.mIdDone = null;
    target.mIdCloseAnswer = null;
    target.mIdCheckAnswer = null;
  }
}
