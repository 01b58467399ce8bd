package be.jalralix.FYPm.wdgen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.rdv.WDRendezVous;

/** The global procedures that the planning rests on, over the runtime's value types. */
class ProceduresHoraireTest
{
	@BeforeEach
	void horaireParDefaut()
	{
		// the day bounds as initProjet sets them when nothing is stored
		GWDPFYP_mobile.vWD_ghDebutJournee = new WDChaineU("09:00:00");
		GWDPFYP_mobile.vWD_ghFinJournee = new WDChaineU("17:00:00");
		GWDPFYP_mobile.vWD_ghMidi = new WDChaineU("12:00:00");
		GWDPFYP_mobile.vWD_ghFinMidi = new WDChaineU("13:30:00");
	}

	private static String adapter(String sDebut, int nMinutes)
	{
		return GWDCPCOL_ProceduresGlobales.fWD_adapterSelonHoraire(new WDDateHeure(sDebut), new WDDuree(nMinutes * 60000L)).getString();
	}

	@Test
	void sansDoubleEspaces()
	{
		assertEquals("a b c ", GWDCPCOL_ProceduresGlobales.fWD_sansDoubleEspaces(new WDChaineU("a     b  c   ")).getString());
	}

	@Test
	void forcerDebutDeJourneeMetLeWeekEndAuLundi()
	{
		GWDPFYP_mobile.vWD_ghDebutJournee = new WDChaineU("08:30:00");
		// Saturday 19 and Sunday 20 December 2026 become Monday 21 at 08:30
		assertEquals("20261221083000000", GWDCPCOL_ProceduresGlobales.fWD_forcerDebutDeJournee(new WDDateHeure("20261219153000000")).getString());
		assertEquals("20261221083000000", GWDCPCOL_ProceduresGlobales.fWD_forcerDebutDeJournee(new WDDateHeure("20261220100000000")).getString());
		assertEquals("20261217083000000", GWDCPCOL_ProceduresGlobales.fWD_forcerDebutDeJournee(new WDDateHeure("20261217160000000")).getString());
	}

	@Test
	void adapterSelonHoraire()
	{
		// within the day: unchanged, a 09:30 start included
		assertEquals("20261217093000000", adapter("20261217093000000", 30));
		// too early: the start of the day
		assertEquals("20261217090000000", adapter("20261217070000000", 30));
		// starts during lunch, or ends in it: end of lunch
		assertEquals("20261217133000000", adapter("20261217121500000", 30));
		assertEquals("20261217133000000", adapter("20261217114500000", 30));
		// ends after the day: next day's start
		assertEquals("20261218090000000", adapter("20261217164500000", 30));
		// late on a Friday: Monday
		assertEquals("20261221090000000", adapter("20261218164500000", 30));
	}

	@Test
	void adapterSelonHoraireMagasin()
	{
		// Thursday 17 December 2026 is day 4
		WDObjet sHoraire = new WDChaineU("4;10:00;12:00\r\n4;14:00;18:00");
		WDObjet duVisite = new WDDuree(45 * 60000L);
		// open: unchanged
		assertEquals("20261217110000000", GWDCPCOL_ProceduresGlobales.fWD_adapterSelonHoraireMagasin(new WDDateHeure("20261217110000000"), duVisite, sHoraire).getString());
		// not open yet: the opening time; between two openings: the next one
		assertEquals("20261217100000000", GWDCPCOL_ProceduresGlobales.fWD_adapterSelonHoraireMagasin(new WDDateHeure("20261217090000000"), duVisite, sHoraire).getString());
		assertEquals("20261217140000000", GWDCPCOL_ProceduresGlobales.fWD_adapterSelonHoraireMagasin(new WDDateHeure("20261217123000000"), duVisite, sHoraire).getString());
		// closed for the rest of the day: the next day's start (Friday is not listed)
		assertEquals("20261218090000000", GWDCPCOL_ProceduresGlobales.fWD_adapterSelonHoraireMagasin(new WDDateHeure("20261217183000000"), duVisite, sHoraire).getString());
		// no hours: no constraint
		assertEquals("20261217063000000", GWDCPCOL_ProceduresGlobales.fWD_adapterSelonHoraireMagasin(new WDDateHeure("20261217063000000"), duVisite, new WDChaineU("")).getString());
	}

	@Test
	void chercherCreneauVoitLesRendezVousDeTousLesCalendriers()
	{
		// as planifierVisite lists them, calendar after calendar: a later one first, then one at 10:00
		GWDPFYP_mobile.vWD_gtabRDV = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
		{
			public WDObjet creerInstance() { return new WDRendezVous(); }
			public Class<?> getClasseWD() { return WDRendezVous.class; }
			public int getTypeWL() { return 0x006f; }
			public boolean isDynamique() { return false; }
		});
		for (String sDebutFin : new String[]{"20261217150000000-20261217160000000", "20261217100000000-20261217110000000"})
		{
			WDObjet rdv = new WDRendezVous();
			rdv.setProp(EWDPropriete.PROP_DATEDEBUT, new WDDateHeure(sDebutFin.substring(0, 17)));
			rdv.setProp(EWDPropriete.PROP_DATEFIN, new WDDateHeure(sDebutFin.substring(18)));
			WDAPICollection.ajoute(GWDPFYP_mobile.vWD_gtabRDV, rdv);
		}
		assertEquals("20261217110000000", GWDCPCOL_ProceduresGlobales.fWD_chercherCreneau(new WDDateHeure("20261217100000000"),
				new WDDuree(45 * 60000L), new WDChaineU("")).getString());
	}

	@Test
	void valeurDansTA()
	{
		WDTableauAssociatif ta = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0, 16);
		ta.get(new WDChaineU("B12")).setValeur("Carrefour");
		assertEquals("Carrefour", GWDCPCOL_ProceduresGlobales.fWD_valeurDansTA(ta, new WDChaineU("B12")).getString());
		assertEquals("", GWDCPCOL_ProceduresGlobales.fWD_valeurDansTA(ta, new WDChaineU("")).getString());
	}
}
