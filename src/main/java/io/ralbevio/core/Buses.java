package io.ralbevio.core;

import com.blankj.utilcode.util.BusUtils;

import java.lang.reflect.Method;

/**
 * The table of the app's @BusUtils.Bus subscribers that utilcode's bus plugin writes into BusUtils
 * at build time (the annotation is not kept at run time). This build runs no such plugin, so the
 * app hands BusUtils the same entries when it starts. Each subscriber's class registers an
 * instance with BusUtils.register, through which BusUtils calls the (static) method.
 */
public final class Buses {

    private Buses() {
    }

    public static void register() {
        bus("clickedPet", "io.ralbevio.page.add_challenge.AddChallengeVM", "clickedPet", "io.ralbevio.model.Pet", "pet");
        bus("clickedChild", "io.ralbevio.page.add_challenge.AddChallengeVM", "clickedChild", "io.ralbevio.model.Child", "_child");
        bus("clickedGift", "io.ralbevio.page.add_challenge.AddChallengeVM", "clickedGift", "io.ralbevio.model.Gift", "_gift");
        bus("clearPoints", "io.ralbevio.page.main.challenge.ChallengeFragment", "clearPoints", "", "");
        bus("favClicked", "io.ralbevio.page.main.challenge.ChallengeViewModel", "favClicked", "io.ralbevio.model.FavModel", "favModel");
        bus("clickedChild_rank", "io.ralbevio.page.main.ranking.RankingFragment", "clickedChild", "io.ralbevio.model.Child", "child");
        bus("reload_ranks", "io.ralbevio.page.main.ranking.RankingFragment", "clickedGift", "", "");
    }

    /** BusUtils's own entry point for such a table (package-private, as the plugin's code is). */
    private static void bus(String tag, String className, String funName, String paramType, String paramName) {
        try {
            Method registerBus = BusUtils.class.getDeclaredMethod("registerBus4Test", String.class, String.class,
                    String.class, String.class, String.class, boolean.class, String.class, int.class);
            registerBus.setAccessible(true);
            registerBus.invoke(null, tag, className, funName, paramType, paramName, false, "POSTING", 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
