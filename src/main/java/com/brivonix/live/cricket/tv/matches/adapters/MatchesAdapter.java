/*
 * Binds cricket matches to RecyclerView rows from one of two list shapes. The first list, when
 * non-null, drives both the row count and the binding, and the second list is used only when the
 * first is null. Each row shows the series, two team names, the match number with its status, and
 * one score line per side. Any exception from the nested model getters is caught, so the row is
 * still shown with its scores blanked, and a row tap forwards its adapter position to the listener
 * given at construction.
 */
package com.brivonix.live.cricket.tv.matches.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivonix.live.cricket.tv.matches.R;
import com.brivonix.live.cricket.tv.matches.listeners.RecyclerViewClickListener;
import com.brivonix.live.cricket.tv.matches.models.MatchModel;
import com.brivonix.live.cricket.tv.matches.secondmodels.MatchModel2;

import java.util.List;

public class MatchesAdapter extends RecyclerView.Adapter<MatchesAdapter.ViewHolder> {

    private List<MatchModel> matches;
    private List<MatchModel2> matches2;
    private Context mContext;
    private RecyclerViewClickListener itemListener;

    /**
     * Either list may be null. When both are null, getItemCount returns zero, so onBindViewHolder
     * is never called.
     */
    public MatchesAdapter(Context mContext, RecyclerViewClickListener itemListener,
                          List<MatchModel> matches, List<MatchModel2> matches2){
        this.mContext = mContext;
        this.itemListener = itemListener;
        this.matches = matches;
        this.matches2 = matches2;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflate your layout and pass it to view holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match,parent,false);
        return new ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Cleared first, so a bind that fails midway leaves no text of a recycled row's match.
        holder.compName.setText("");
        holder.homeTeam.setText("");
        holder.awayTeam.setText("");
        holder.matchResult.setText("");
        try {
            if(matches != null){
                holder.compName.setText(matches.get(position).getSrs());
                // Team 0 is shown as home and team 1 as away, so each match needs at least two
                // team entries or the bind drops into the catch.
                holder.homeTeam.setText(matches.get(position).getTm().get(0).getName());
                holder.awayTeam.setText(matches.get(position).getTm().get(1).getName());
                holder.matchResult.setText(matches.get(position).getMnum()+": "+matches.get(position).getState().getStatus());
                // The first model has a single innings per side, shown as runs and overs; for
                // example, 145 and 20.0 give "145 (20.0 ov)". The home line reads the batting team
                // and the away line the bowling team.
                holder.homeScore.setText(matches.get(position).getMscr().getBtTm().getInngs().getR()+" ("+matches.get(position).getMscr().getBtTm().getInngs().getOvrs()+" ov)");
                holder.awayScore.setText(matches.get(position).getMscr().getBlgTm().getInngs().getR()+" ("+matches.get(position).getMscr().getBlgTm().getInngs().getOvrs()+" ov)");
            }
            else {
                holder.compName.setText(matches2.get(position).getSrs());
                holder.homeTeam.setText(matches2.get(position).getTm().get(0).getName());
                holder.awayTeam.setText(matches2.get(position).getTm().get(1).getName());
                holder.matchResult.setText(matches2.get(position).getMnum()+": "+matches2.get(position).getState().getStatus());
                // The second model keeps a list of innings per side and needs two entries. The
                // runs of innings 0 and 1 are joined, and only the second innings' overs are
                // added; for example, 250, 120 and 35.2 give "250 & 120 (35.2 ov)". With a single
                // innings, get(1) throws and the catch blanks the score.
                holder.homeScore.setText(matches2.get(position).getMscr().getBtTm().getInngsList().get(0).getR()+" & "+
                        matches2.get(position).getMscr().getBtTm().getInngsList().get(1).getR()+
                        " ("+matches2.get(position).getMscr().getBtTm().getInngsList().get(1).getOvrs()+" ov)");
                holder.awayScore.setText(matches2.get(position).getMscr().getBlgTm().getInngsList().get(0).getR()+" & "+
                        matches2.get(position).getMscr().getBlgTm().getInngsList().get(1).getR()+
                        " ("+matches2.get(position).getMscr().getBlgTm().getInngsList().get(1).getOvrs()+" ov)");

            }
        }
        catch (Exception ex){
            // Fields set before the failing getter keep their text. Both score views are blanked
            // here because they are not cleared above and a failure can come before or between
            // setting them.
            ex.printStackTrace();
            holder.homeScore.setText("");
            holder.awayScore.setText("");
        }

    }

    // Return the size of your data set (invoked by the layout manager)
    @Override
    public int getItemCount() {

        // Checks the lists in the same order as onBindViewHolder, so the count comes from the list
        // the rows are read from.
        if(matches != null)
            return matches.size();
        else if(matches2 != null)
            return matches2.size();
        else return 0;

    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        //widgets
        TextView compName;
        TextView homeTeam;
        TextView awayTeam;
        TextView homeScore;
        TextView awayScore;
        TextView matchResult;

        public int currentItem;

        private ViewHolder(View itemView) {
            super(itemView);

            compName = itemView.findViewById(R.id.compName);
            homeTeam = itemView.findViewById(R.id.homeTeam);
            awayTeam = itemView.findViewById(R.id.awayTeam);
            homeScore = itemView.findViewById(R.id.homeScore);
            awayScore = itemView.findViewById(R.id.awayScore);
            matchResult = itemView.findViewById(R.id.matchResult);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row has no
            // current adapter position, and the listener receives that value as is.
            itemListener.recyclerViewListClicked(view, this.getAdapterPosition());
        }
    }

}
