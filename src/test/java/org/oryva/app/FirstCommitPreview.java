package org.oryva.app;

import kotlin.Unit;
import unnamed.Alignment;
import unnamed.Arrangement;
import unnamed.Colors;
import unnamed.ComposeLambda2;
import unnamed.Composer;
import unnamed.EmptyModifier;
import unnamed.Modifier;
import unnamed.Modifiers;
import unnamed.NodeSetter;
import unnamed.Program;
import unnamed.ProgramInfoContent;
import unnamed.RoundedCornerShape;
import unnamed.RowColumnMeasurePolicy;
import unnamed.UiNodeFactory;

/** The first-commit composables that compile, in a column on the app's background, for the start picture. */
final class FirstCommitPreview {
    private FirstCommitPreview() {
    }

    static ComposeLambda2 content() {
        long now = System.currentTimeMillis();
        Program[] programs = {
            new Program(now, "Le Journal de 20h", "Les titres de l'actualité, la météo et le sport."),
            new Program(now + 45 * 60_000L, "Cinéma : Le Grand Bleu", null),
            new Program(now + 3 * 3_600_000L, "Documentaire — Les océans", "Une plongée dans les fonds marins, de la Méditerranée au Pacifique, avec les équipes de recherche."),
        };
        return (c, changed) -> {
            Composer composer = (Composer) c;
            Modifier column = Modifiers.padding(Modifiers.background(Modifiers.fillMaxSize(EmptyModifier.INSTANCE, 1f),
                    Colors.color(0xFF0A0F1AL), RoundedCornerShape.RECTANGLE), 48);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(UiNodeFactory.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            composer.apply(new RowColumnMeasurePolicy(false, Arrangement.spacedBy(16, Arrangement.START), Alignment.START), NodeSetter.SET_MEASURE_POLICY);
            composer.apply(column, NodeSetter.SET_MODIFIER);
            for (int i = 0; i < programs.length; i++) {
                composer.startReplaceGroup(i);
                new ProgramInfoContent(programs[i], i == 0).invoke(null, composer, 0);
                composer.endGroup(false);
            }
            composer.endNode(true);
            return Unit.INSTANCE;
        };
    }
}
