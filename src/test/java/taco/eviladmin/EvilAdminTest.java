/*
 * Runs the EvilAdmin plug-in end to end through StandInServer.run and checks what it prints and
 * the files it leaves behind. Before each test the plugins folder is removed, so the plug-in
 * starts with no config.yml or EvilAdmins.txt. run() feeds the given lines to the server as one
 * player action per line, with Steve added as an op and Alex as an ordinary player, and returns
 * all captured output. lines() then filters that output by a prefix, such as a player name or
 * "world", so each assertion sees only one kind of output.
 */
package taco.eviladmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

/** Drives EvilAdmin as the stand-in server loads it, with the op Steve and the player Alex online. */
public class EvilAdminTest
{
	/**
	 * The path is relative to the working directory, because the server hands the plug-in the
	 * folder plugins/<name>.
	 */
	private final File config = new File("plugins/EvilAdmin/config.yml");

	@Before
	public void removePluginsFolder()
	{
		// Without this, files written by an earlier test, such as the edited config.yml, would
		// change what the plug-in reads when it is enabled.
		delete(new File("plugins"));
	}

	private void delete(File file)
	{
		// listFiles gives null for a plain file or a missing path, which ends the recursion there.
		File[] children = file.listFiles();
		if(children != null) for(File child : children) delete(child);
		// Children are deleted first because File.delete fails on a non-empty folder; a false
		// result, such as for a missing folder, is ignored.
		file.delete();
	}

	/** Starts the server, types the lines, stops it, and returns what it printed. */
	private String run(String... lines) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The first argument is the folder that plugin.yml and the plug-in classes load from; only
		// Steve carries the op: mark.
		StandInServer.run(new String[] { "../classes", "op:Steve", "Alex" },
				new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(out, true));
		return out.toString();
	}

	/** The lines that start with the prefix. */
	private List<String> lines(String out, String prefix)
	{
		List<String> found = new ArrayList<String>();
		// A prefix such as "Steve" matches both messages to Steve ("Steve <- ") and his show line
		// ("Steve: ").
		for(String line : out.split("\n")) if(line.startsWith(prefix)) found.add(line);
		return found;
	}

	@Test
	public void startWritesConfigAndKeepsItsEditsAtTheNextStart() throws Exception
	{
		// No input lines, so the plug-in writes its default files and is disabled straight away.
		String out = run();

		assertTrue(new File("plugins/EvilAdmin/EvilAdmins.txt").isFile());
		assertEquals("# EvilAdmin configuration options\n# by SampleAuthor\ncommands:\n  ignite:\n    ticks: 40\n  explode:\n    force: 4\n",
				new String(Files.readAllBytes(config.toPath()), "UTF-8"));
		// The disable log line comes last because onDisable runs only after the input ends.
		assertTrue(out.endsWith("log: [EvilAdmin] Disabled\n"));

		// This edited config drops the header and the ignite section; the checks after the second
		// run show force 7 is used and the file is not rewritten.
		Files.write(config.toPath(), "commands:\n  explode:\n    force: 7\n".getBytes("UTF-8"));
		out = run("Steve /evil me", "Steve /evil explode Alex");

		assertTrue(out.contains("world: explosion of force 7.0 at 10.0, 64.0, 0.0"));
		assertEquals("commands:\n  explode:\n    force: 7\n", new String(Files.readAllBytes(config.toPath()), "UTF-8"));
	}

	@Test
	public void evilShowsNameVersionAndAuthor() throws Exception
	{
		assertTrue(run("Steve /evil").contains("Steve <- [EvilAdmin] EvilAdmin version 1.0 by SampleAuthor\n"));
	}

	@Test
	public void meMakesAnEvilAdminOnce() throws Exception
	{
		assertEquals(Arrays.asList("Steve <- [EvilAdmin] You are now an EvilAdmin", "Steve <- [EvilAdmin] You are already an EvilAdmin"),
				lines(run("Steve /evil me", "Steve /evil me"), "Steve"));
	}

	@Test
	public void explodeAtTheTargetBlockOrAPlayer() throws Exception
	{
		String out = run("Steve /evil me", "Steve /evil explode", "Steve /evil explode Alex");

		assertEquals(Arrays.asList("world: explosion of force 4.0 at 5.0, 63.0, 0.0", "world: explosion of force 4.0 at 10.0, 64.0, 0.0"), lines(out, "world"));
		assertEquals(Arrays.asList("Alex <- Steve exploded Alex"), lines(out, "Alex"));
	}

	@Test
	public void shockAtTheTargetBlockOrAPlayer() throws Exception
	{
		String out = run("Steve /evil me", "Steve /evil shock", "Steve /evil shock Alex");

		assertEquals(Arrays.asList("world: lightning at 5.0, 64.0, 0.0", "world: lightning at 10.0, 64.0, 0.0"), lines(out, "world"));
		assertEquals(Arrays.asList("Alex <- Steve struck Alex with lightning"), lines(out, "Alex"));
	}

	@Test
	public void ignitesForTheConfiguredTicks() throws Exception
	{
		// The 40 fire ticks come from the default config written at enable.
		assertTrue(run("Steve /evil me", "Steve /evil ignite Alex", "Alex show").contains("Alex: health 20, fire ticks 40,"));
	}

	@Test
	public void harmLowersTheTargetsHealth() throws Exception
	{
		// Two hits of 5 take Alex from 20 to 10; the sender Steve stays at 20.
		String out = run("Steve /evil me", "Steve /evil harm Alex 5", "Steve /evil harm Alex 5", "Alex show", "Steve show");

		assertTrue(out.contains("Alex: health 10,"));
		assertTrue(out.contains("Steve: health 20,"));
	}

	@Test
	public void mobspawnSpawnsTheAmountAtTheTargetBlock() throws Exception
	{
		// The lower-case name "magma_cube" is accepted, the alias mspawn works, and no amount
		// gives one mob.
		String out = run("Steve /evil me", "Steve /evil mobspawn magma_cube 2", "Steve /evil mspawn zombie");

		assertEquals(Arrays.asList("world: MAGMA_CUBE spawned at 5.0, 64.0, 0.0", "world: MAGMA_CUBE spawned at 5.0, 64.0, 0.0",
				"world: ZOMBIE spawned at 5.0, 64.0, 0.0"), lines(out, "world"));
	}

	@Test
	public void takeMovesItemsByNameOrId() throws Exception
	{
		// Alex holds 5; the takes move 3 by name and 1 by id 264, then ask for 5 while only 1 is
		// left, so Steve ends with 3 + 1 + 1 = 5 and Alex with none.
		String out = run("Steve /evil me", "Alex give diamond 5", "Steve /evil take Alex diamond 3", "Steve /evil take Alex 264 1",
				"Steve /evil take Alex diamond 5", "Alex show", "Steve show");

		assertTrue(out.contains("Alex <- [EvilAdmin] Steve Stole 3 DIAMOND from you!\n"));
		// The doubled spaces are part of the plug-in's message and must match exactly.
		assertTrue(out.contains("Steve <- [EvilAdmin]  You stole DIAMOND 1  from  Alex\nAlex <- [EvilAdmin] Steve Stole 1 DIAMOND from you!\n"));
		assertTrue(out.contains("Alex: health 20, fire ticks 0, inventory {}"));
		assertTrue(out.contains("Steve: health 20, fire ticks 0, inventory {DIAMOND=5}"));
	}

	@Test
	public void helpShowsTheGeneralPage() throws Exception
	{
		List<String> page = lines(run("Steve /evil help"), "Steve");

		// The header line plus seven command lines.
		assertEquals(8, page.size());
		assertEquals("Steve <- -------------[EvilAdmin Help]-------------", page.get(0));
		assertEquals("Steve <- /evil take <player> <item> [amount]  - steal some shiny", page.get(7));
	}

	@Test
	public void helpShowsACommandsPage() throws Exception
	{
		// "? nothing" prints nothing to Steve, so only the four lines of the harm page appear.
		assertEquals(Arrays.asList("Steve <- -------------[EvilAdmin Help]-------------", "Steve <- /evil harm <player> <damage 0-20>",
				"Steve <- ", "Steve <- lower a player's health"), lines(run("Steve /evil ? harm", "Steve /evil ? nothing"), "Steve"));
	}

	@Test
	public void usingABoundItemRunsItsCommand() throws Exception
	{
		// Each use sends a PlayerInteractEvent for Steve, and the command bound to the item in
		// hand runs: stick explodes once, bone spawns two zombies.
		String out = run("Steve /evil me", "Steve hold stick", "Steve /evil bind explode", "Steve use",
				"Steve hold bone", "Steve /evil bind mobspawn zombie 2", "Steve use");

		assertEquals(Arrays.asList("world: explosion of force 4.0 at 5.0, 63.0, 0.0", "world: ZOMBIE spawned at 5.0, 64.0, 0.0",
				"world: ZOMBIE spawned at 5.0, 64.0, 0.0"), lines(out, "world"));
	}

	@Test
	public void bindRefusesABlockOrACommandItDoesNotTake() throws Exception
	{
		assertEquals(Arrays.asList("Steve <- [EvilAdmin] You are now an EvilAdmin", "Steve <- [EvilAdmin] You must be holding an item, not a block",
				"Steve <- [EvilAdmin] That is not a valid command. See \"/evil ? bind\""),
				lines(run("Steve /evil me", "Steve hold dirt", "Steve /evil bind explode", "Steve hold stick", "Steve /evil bind ignite Alex"), "Steve"));
	}

	@Test
	public void refusesWrongInput() throws Exception
	{
		String out = run("Steve /evil me", "Steve /evil harm Bob 5", "Steve /evil harm Alex 25", "Steve /evil harm Alex x",
				"Steve /evil mobspawn zombie x", "Steve /evil mobspawn pig", "Steve /evil take Alex ruby 1", "Steve /evil take Alex 999 1",
				"Steve /evil take Alex diamond x");

		// Each bad input gives exactly one message, in order; 25 is outside the 0-20 damage range
		// and pig is not accepted as a mob.
		assertEquals(Arrays.asList("Steve <- [EvilAdmin] You are now an EvilAdmin", "Steve <- [EvilAdmin] Bob is not online",
				"Steve <- [EvilAdmin] That's not a valid number. Damage need to be between 0 and 20", "Steve <- [EvilAdmin] That's not a number",
				"Steve <- [EvilAdmin] That is not a number", "Steve <- [EvilAdmin] Invalid mob", "Steve <- [EvilAdmin] ruby is not a material",
				"Steve <- [EvilAdmin] 999 is not a material id", "Steve <- [EvilAdmin] x is not a number"), lines(out, "Steve"));
	}

	@Test
	public void refusesWithoutPermissionOrEvilAdmin() throws Exception
	{
		// Only Alex's first command is refused for permission; each one after a grant is refused
		// as not an EvilAdmin. Steve, an op who never ran /evil me, is refused in the same way.
		String out = run("Alex /evil ignite Steve", "Steve /evil take Alex diamond 1",
				"Alex grant EvilAdmin.command.shock", "Alex /evil shock Steve",
				"Alex grant EvilAdmin.explode", "Alex /evil explode Steve", "Alex /evil explode",
				"Alex grant EvilAdmin.command.*", "Alex /evil mobspawn zombie", "Alex hold stick", "Alex /evil bind shock");
		String notEvilAdmin = "Alex <- [EvilAdmin] You are not an EvilAdmin";

		assertEquals(Arrays.asList("Alex <- [EvilAdmin] You don't have permission", notEvilAdmin, notEvilAdmin, notEvilAdmin, notEvilAdmin,
				notEvilAdmin), lines(out, "Alex"));
		assertEquals(Arrays.asList("Steve <- [EvilAdmin] You are not an EvilAdmin"), lines(out, "Steve"));
	}
}
